/*
 * Starts background services when the servlet is constructed. If the sync setting equals "true",
 * it waits a random one to ten seconds and then starts RelayManager. NotificationManager is
 * started next in either case. Any exception is printed and logged, not rethrown, and it skips
 * whatever steps remain.
 */
package com.prisarex;

import javax.servlet.http.HttpServlet;

public class SyncServlet extends HttpServlet
{
	private static final long serialVersionUID = 2867658882985055136L;

	public SyncServlet()
	{
		super();

        System.out.println("PrisaRex Background Thread Service");

		try {
            Settings settings = Settings.getInstance();

            String isSyncRequired = settings.getSyncEnabled();

            if (isSyncRequired.equals("true")) {
                //random delay of 1 to 10 seconds before the sync thread starts
                int startDelay = 1000 + (int) (Math.random() * 9001);
                System.out.println("PrisaRex starting synchronization thread in "+(startDelay/1000)+" seconds");
                try{Thread.sleep(startDelay);}catch (InterruptedException e) {}

                RelayManager.getInstance();
                RelayManager.startRunning();
            }
            else {
                System.out.println("No need to start PrisaRex synchronization thread");
            }

            NotificationManager.getInstance();
            NotificationManager.startRunning();

		} catch (Exception e) {
			e.printStackTrace();
			LoggingManager.appendToLogFile(e);
		}
	}
}
