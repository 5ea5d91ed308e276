/*
 * Runs a background thread that, about every 61 minutes, checks whether reminders are enabled in
 * Settings and whether today is the default course end date, and then mails the Blackboard
 * administrator once for that day. startRunning starts a thread when none exists or the last one
 * has died; stopRunning clears the run flag and interrupts the thread. The static flags are shared
 * between the callers and that thread. A second method mails the administrator about missing LTI
 * credentials, and both mails go to the address in the bbconfig.admin.email property.
 */
package com.prisarex;

import blackboard.platform.BbServiceManager;
import blackboard.platform.config.ConfigurationService;
import blackboard.platform.email.BbMail;
import blackboard.platform.email.BbMailManager;
import blackboard.platform.email.BbMailManagerFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationManager
{
   /**
    * Stays false here, so the println and debug log calls it guards do not run.
    */
   private static boolean                 _debug          = false;
   private static boolean                 _keepRunning    = true;
   /**
    * 1000 ms × 60 × 61 = 3,660,000 ms, so 61 minutes pass between checks and each hourly check
    * lands a minute later than the last.
    */
   private static long                    _sleepInterval  = 1000 * 60 * 61;
   /**
    * Stays false here, so every pass performs the check.
    */
   private static boolean                 _keepSleeping   = false;

   private static Thread                  _theThread      = null;
   /**
    * Set when the end-date mail goes out, so later checks on the same day skip it; cleared once
    * the date is past or the thread is stopped.
    */
   private static boolean                 _alreadySent    = false;
   private static NotificationManager     _notificationManager = null;

   /**
    * The instance has no fields of its own; all the work goes through the static methods.
    */
   public static NotificationManager getInstance()
   {
      if( _notificationManager == null )
         _notificationManager = new NotificationManager();
      return _notificationManager;
   }
   
   /**
    * Creates and starts a new thread on each call, so callers check _theThread first to avoid a
    * second live thread.
    */
   private static void start()
      throws InterruptedException
   {
      if (_debug)
      {
         System.out.println("Starting PrisaRex Admin Notification Thread");
      }
      
      _theThread = new Thread( new CheckDate() );
      _theThread.start();
   }


   public static void startRunning()
   {
      // Set before the thread check so a thread started after stopRunning does not leave its loop
      // at once.
      _keepRunning = true;

      if( _theThread == null )
      {
         try
         {
            start();
         }
         catch (Exception ex)
         {
            ex.printStackTrace();
         }
      }
      else
      {
         // A non-null reference may point to a thread that has already ended, so liveness decides
         // whether a new one is started.
         System.out.println("PrisaRex: is notification thread alive " + _theThread.isAlive() );
         if( ! _theThread.isAlive() )
         {
            try
            {
               start();
            }
            catch (Exception ex)
            {
               ex.printStackTrace();
            }
         }
      }
   }


   public static void stopRunning()
   {
      _keepRunning = false;
      _alreadySent = false;
      if (_debug)
      {
         System.out.println("Stopping PrisaRex Admin Notification Thread");
      }
      // wake up the thread so it can shut down
      try
      {
         // The interrupt ends Thread.sleep early with InterruptedException, which the outer catch
         // in run turns into the thread's exit; with no thread ever started the null reference
         // throws here and is ignored.
         _theThread.interrupt();
      }
      catch ( Exception e ) {}
   }
   
   /**
    * Sends the reminder email only when the configuration is enabled
    * and today's date matches the end date of the default
    * course dates.
    * After started this runs in the background, checking about
    * every hour.
    */
   private static class CheckDate
      implements Runnable
   {
      @Override
      public void run()
      {
         Settings settings = Settings.getInstance();
         settings.getInstitution();
         String loggingKey = settings.getKey();
         try
         {
            // The loop ends when _keepRunning is false at the top of a pass or when the sleep is
            // interrupted.
            while( _keepRunning )
            {
               // each pass reads the settings as last saved
               settings = Settings.getInstance();
               if ( ! _keepSleeping )
               {
                  LoggingManager.appendToLogFile( loggingKey, "Check for notification started." );
                  if (_debug)
                  {
                     LoggingManager.appendToLogFile( loggingKey, "is course date override enabled "
                                           + settings.getIsCourseDatesOverrideEnabled() );
                     LoggingManager.appendToLogFile( loggingKey, "is remind admin enabled "
                                           + settings.getIsRemindAdminOnEndDateEnabled() );
                  }
                  // Both settings must be the exact string "true"; a null from either getter
                  // throws, and the outer catch then ends the thread.
                  if ( settings.getIsCourseDatesOverrideEnabled().equals("true") &&
                       settings.getIsRemindAdminOnEndDateEnabled().equals("true")  )
                  {
                     SimpleDateFormat dateFormat;
                     dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                     // The date is expected as yyyy-MM-dd; a blank value skips the comparison, and
                     // a parse failure is logged without stopping the loop.
                     String defaultCourseEndDate = settings.getDefaultCourseEndDate();
                     Calendar defaultEndDate = Calendar.getInstance();
                     if ( (defaultCourseEndDate != null) && (defaultCourseEndDate.trim().length() > 0) )
                     {
                        try
                        {
                           Date endDate = dateFormat.parse(defaultCourseEndDate);
                           // set up the end date
                           defaultEndDate.setTime(endDate);
                           // today in the same time zone as the parsed end date, year included
                           Calendar today = Calendar.getInstance();
                           // Encodes a date as year × 1000 + day of year; since day of year is at
                           // most 366 the order follows the calendar, e.g. day 45 of year Y gives
                           // Y×1000+45 and day 1 of Y+1 gives Y×1000+1001, which is larger.
                           int endDateDay = defaultEndDate.get(Calendar.YEAR) * 1000 + defaultEndDate.get(Calendar.DAY_OF_YEAR);
                           int todayDay = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
                           if (_debug)
                           {
                              LoggingManager.appendToLogFile( loggingKey, "end date day " + endDateDay );
                              LoggingManager.appendToLogFile( loggingKey, "today day " + todayDay );                  
                              LoggingManager.appendToLogFile( loggingKey, "already sent " + _alreadySent );
                           }
                           // On the end day the first pass sends the mail and sets the flag, and
                           // later passes that day skip it; before the end day nothing changes.
                           if (todayDay == endDateDay)
                           {
                              if ( ! _alreadySent )
                              {
                                 _alreadySent = true;
                                 sendEmail();
                              }
                           }
                           else if (todayDay > endDateDay)
                           {
                              // reset the flag
                              _alreadySent = false;
                           }
                        }
                        catch (Exception e)
                        {
                           LoggingManager.appendToLogFile( loggingKey, e );
                        }
                     }
                  }
               }
               // Logged on every pass, even when the reminder settings are off.
               LoggingManager.appendToLogFile( loggingKey, "Check for notification completed." );
               // The sleep comes after the check, so the first check runs as soon as the thread
               // starts.
               Thread.sleep( _sleepInterval );
            }
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }
   }
   
   /**
    * Public and callable outside the thread; it neither checks nor sets _alreadySent. The message
    * is created before the try, so a failure there reaches the caller, while lookup and send
    * failures are only printed.
    */
   public static void sendEmail()
   {
      Settings settings = Settings.getInstance();
      settings.getInstitution();
      String loggingKey = settings.getKey();
      String body = "Blackboard Administrator,\n\nThe PrisaRex Building Block includes a setting for " +
                    "whether there should be default course start and end dates for courses that do not have " +
                    "a start and end date defined in BlackBoard.  Effective TODAY these dates have expired." +
                    "  This means that all courses without start and end dates defined will no longer " +
                    "synchronize to PrisaRex correctly and a new set of dates needs to be defined for future use." +
                    "  This email notification is typically sent at the end of a semester or academic period " +
                    "when courses and rosters are changing.\n\n" +
                    "TAKE ACTION NOW --> Login to your PrisaRex/BlackBoard Building Block and define new dates for the " +
                    "next academic period.";


      LoggingManager.appendToLogFile( loggingKey, "Sending PrisaRex email" );

      BbMailManager bbMailMgr = BbMailManagerFactory.getInstance();
      BbMail b = bbMailMgr.createMessage();

      try
      {
         ConfigurationService configurationService = (ConfigurationService)BbServiceManager.lookupService( ConfigurationService.class);
         String email = configurationService.getBbProperty("bbconfig.admin.email");

         LoggingManager.appendToLogFile( loggingKey, "sending email to " + email );

         b.setFrom("noreply@sender.example");
         b.doNotBccSender();
         b.setSubject( "Default Course Date");
         b.setBody(body);
         b.addTo( email );

         b.send();
      }
      catch ( Throwable ex )
      {
         ex.printStackTrace();
      }

      return;
   }

   /**
    * Follows the same mail steps as sendEmail with a fixed credentials body, logs without a key,
    * and sends one mail per call.
    */
   public static void sendMissingConfigurationEmail()
   {
      String body = "Blackboard Administrator,\n\nThe PrisaRex Building Block does not appear to gave LTI credentials.";
     
      LoggingManager.appendToLogFile( "Sending PrisaRex email about missing credentials" );

      BbMailManager bbMailMgr = BbMailManagerFactory.getInstance();
      BbMail b = bbMailMgr.createMessage();

      try
      {
         ConfigurationService configurationService = (ConfigurationService)BbServiceManager.lookupService( ConfigurationService.class);
         String email = configurationService.getBbProperty("bbconfig.admin.email");

         LoggingManager.appendToLogFile( "sending email to " + email );

         b.setFrom("noreply@sender.example");
         b.doNotBccSender();
         b.setSubject( "Missing LTI Credentials");
         b.setBody(body);
         b.addTo( email );

         b.send();
      }
      catch ( Throwable ex )
      {
         ex.printStackTrace();
      }

      return;
   }
   
}
