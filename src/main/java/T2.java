public class T2 implements Runnable {
	private Thread t = new Thread( this );
	private volatile boolean alive = true;
	private volatile boolean active = true;
	
	public T2() {
		t.start(); // Detta anrop startar en ny tråd
	}
	
	public void run() {
		while( alive ) {
			
			// om tråden inte ska pausas
			while( active ) {
				System.out.println("Tråd 2");
				try {
					Thread.sleep(1000);
				} catch( InterruptedException e ) {
					alive = false;
				}
			}
			// annars vänta 25 millisekunder och kolla om man nu ska börja skriva igen
			try {
				Thread.sleep(25);
			} catch( InterruptedException e ) {
				alive = false;
			}
			
		}
	}
	
	public void interrupt() {
		// Must be cleared before interrupting, since the inner catch only clears alive and
		// printing would otherwise go on.
		active = false;
		t.interrupt();
	}
	
	public void pause() {
		active = false;
	}
	
	public void unpause() {
		active = true;
	}
}
