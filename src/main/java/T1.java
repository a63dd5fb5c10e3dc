public class T1 extends Thread {
	private volatile boolean alive = true;
	private volatile boolean active = true;
	
	public T1() {
		start(); // Detta anrop startar en ny tråd
	}
	
	@Override
	public void run() {
		while( alive ) {
			
			// om tråden inte ska pausas
			while( active ) {
				System.out.println("Tråd 1");
				try {
					sleep(1000);
				} catch( InterruptedException e ) {
					// Both flags must be cleared here, or the inner loop keeps printing after an
					// interrupt.
					active = false;
					alive = false;
				}
			}
			// annars vänta 25 millisekunder och kolla om man nu ska börja skriva igen
			try {
				sleep(25);
			} catch( InterruptedException e ) {
				alive = false;
			}
			
		}
	}
	
	public void pause() {
		// Takes effect only after the current one-second sleep ends.
		active = false;
	}
	
	public void unpause() {
		active = true;
	}
}
