/*
 * Runs the thread classes and ThreadTest.main with System.out redirected into an in-memory buffer,
 * then judges behaviour only from the printed lines. Each test reads the buffer through lines(),
 * and during() counts how many new copies of a line appear within a timed window. The @Before and
 * @After pair swaps standard output in and back out around every test.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.junit.*;

public class ThreadsTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;

	@Before
	public void capture() {
		// Autoflush makes each println reach the buffer at once, and UTF-8 matches the decoding in
		// lines() so "å" and "Å" compare equal.
		System.setOut( new PrintStream( out, true, StandardCharsets.UTF_8 ) );
	}

	@After
	public void restore() {
		System.setOut( stdout );
	}

	private List<String> lines() {
		// The split on \R accepts any line ending, and copying into an ArrayList allows the
		// removeIf call in the first test.
		return new ArrayList<>( Arrays.asList( out.toString( StandardCharsets.UTF_8 ).split( "\\R" ) ) );
	}

	private int during( String line, long ms ) throws InterruptedException {
		int before = Collections.frequency( lines(), line );
		Thread.sleep( ms );
		// The result counts only lines printed during the sleep: for example, 5 copies before and
		// 8 after gives 3.
		return Collections.frequency( lines(), line ) - before;
	}

	// Skriver från start, tystnar efter pause() och skriver igen efter unpause().
	private void pausesAndResumes( String line, Runnable pause, Runnable unpause ) throws InterruptedException {
		assertTrue( during( line, 3000 ) >= 2 );
		pause.run();
		Thread.sleep( 2000 );
		assertEquals( 0, during( line, 2000 ) );
		unpause.run();
		assertTrue( during( line, 3000 ) >= 2 );
	}

	@Test
	public void programPlaysThroughAndEnds() throws InterruptedException {
		ThreadTest.main( null );
		List<String> lines = lines();
		// If the output is unchanged two seconds later, the program has stopped printing.
		Thread.sleep( 2000 );
		assertEquals( lines, lines() );
		assertTrue( lines.contains( "Tråd 1" ) && lines.contains( "Tråd 2" ) );
		// Thread output interleaves unpredictably, so it is removed before the fixed order is
		// checked.
		lines.removeIf( l -> l.equals( "Tråd 1" ) || l.equals( "Tråd 2" ) );
		assertEquals( Arrays.asList( "Skapar och startar Tråd 1", "Skapar och startar Tråd 2", "Pausar tråd 2",
				"Återupptar tråd 2", "Avslutar Tråd 1", "Avslutar Tråd 2" ), lines );
	}

	@Test
	public void t1PausesResumesAndStops() throws InterruptedException {
		T1 t = new T1();
		pausesAndResumes( "Tråd 1", t::pause, t::unpause );
		t.interrupt();
		// The timed join makes a thread that never ends fail the assertion instead of blocking the
		// test.
		t.join( 5000 );
		assertFalse( t.isAlive() );

		T1 paused = new T1();
		paused.pause();
		Thread.sleep( 2000 );
		paused.interrupt();
		paused.join( 5000 );
		assertFalse( paused.isAlive() );
	}

	// Efter interrupt() får tråden inte skriva, inte ens om den återupptas.
	private void staysStopped( T2 t ) throws InterruptedException {
		List<String> before = lines();
		t.interrupt();
		Thread.sleep( 500 );
		t.unpause();
		Thread.sleep( 2000 );
		assertEquals( before, lines() );
	}

	@Test
	public void t2PausesResumesAndStops() throws InterruptedException {
		T2 t = new T2();
		pausesAndResumes( "Tråd 2", t::pause, t::unpause );
		staysStopped( t );

		T2 paused = new T2();
		paused.pause();
		Thread.sleep( 2000 );
		staysStopped( paused );
	}
}
