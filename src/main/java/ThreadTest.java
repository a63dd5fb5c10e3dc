/**
 * Starts T1, then T2 five seconds later, pauses and resumes T2, then stops T1 and later T2,
 * sleeping five seconds between steps so each state shows in the output.
 */
public class ThreadTest {
	public static void main( String[] args ) {
		int delay = 5000;
		System.out.println("Skapar och startar Tråd 1");
		T1 t1 = new T1();
		
		try{
			Thread.sleep(delay);
		} catch( InterruptedException e ) {}
		
		System.out.println("Skapar och startar Tråd 2");
		T2 t2 = new T2();
		
		try{
			Thread.sleep(delay);
		} catch( InterruptedException e ) {}
		
		System.out.println("Pausar tråd 2");
		t2.pause();
		
		try{
			Thread.sleep(delay);
		} catch( InterruptedException e ) {}
				
		System.out.println("Återupptar tråd 2");
		t2.unpause();
		
		try{
			Thread.sleep(delay);
		} catch( InterruptedException e ) {}
		
		System.out.println("Avslutar Tråd 1");
		// Since T1 is a Thread, its sleep is interrupted, and the catch clears both flags so its
		// loops end.
		t1.interrupt();
		
		try{
			Thread.sleep(delay);
		} catch( InterruptedException e ) {}
		
		System.out.println("Avslutar Tråd 2");
		t2.interrupt();
		
	}
}
