/*
 * Writes plain-text log lines to one file per day in the plug-in's log directory, mirrors each
 * message to the log4j root logger at debug level, and lists or deletes those files for a web
 * page. Every appendToLogFile overload funnels into the three-argument form, which defaults a
 * blank level to INFO; throwables are logged with their full stack trace at ERROR. Per-thread date
 * formatters keep the day file name and the timestamp consistent under concurrent calls.
 */
package com.prisarex;

import blackboard.platform.plugin.PlugInUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class LoggingManager extends BaseManager
{
   private static Logger                  _log  = LogManager.getRootLogger();
   // one formatter per thread: SimpleDateFormat is not thread-safe
   private static final ThreadLocal<SimpleDateFormat> DAY_FORMAT = ThreadLocal.withInitial( () -> new SimpleDateFormat( "yyyy-MM-dd" ) );
   private static final ThreadLocal<SimpleDateFormat> TIMESTAMP_FORMAT = ThreadLocal.withInitial( () -> new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" ) );


   /**
    * Names are sorted and added in reverse, so with day-named files the newest day comes first; an
    * exception, such as a null directory, leaves the list partial or empty.
    */
   public static List<LogFile> getLogFiles()
   {
      List<LogFile> list = new ArrayList<LogFile>();

      try
      {
         File logDirectory = getLogDirectory();
         String logs[] = logDirectory.list();

         List<String> listOfLogs = Arrays.asList( logs );
         Collections.sort( listOfLogs );

         int numLogs = listOfLogs.size();
         for( int i = (numLogs - 1); i >= 0; i-- )
         {
            String nextLog = listOfLogs.get( i );
            File nextFile = new File( logDirectory, nextLog );
            list.add( new LogFile( nextFile ) );
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }

      return list;
   }


   /**
    * Returns whether the file was deleted, using only the last path component of filename. If an
    * exception is thrown it retries through deleteAlternateLogFile but still reports false.
    */
   public static boolean deleteLogFile( String filename )
   {
      try
      {
         File logDirectory = getLogDirectory();
         // only the plain name, so nothing outside the log directory is touched
         File nextFile = new File( logDirectory, new File( filename ).getName() );
         return nextFile.delete();
      }
      catch (Exception ex)
      {
         ex.printStackTrace();

         // Delete using alternate method
         deleteAlternateLogFile( filename );

         return false;
      }
   }


   public static File getLogDirectory()
   {
      try
      {
         // mkdir creates only the last directory level, and its false result for an existing
         // directory is ignored; any exception makes the method return null.
         File logDirectory = PlugInUtil.getLogDirectory( VENDOR_ID, HANDLER_NAME );

         logDirectory.mkdir();

         return logDirectory;
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }

      return null;
   }


   public static void appendToLogFile( String message )
   {
      appendToLogFile( "", message );
   }


   public static void appendToLogFile( String loggingKey, String message )
   {
      appendToLogFile( loggingKey, message, "INFO" );
   }


   public static void appendToLogFile( String loggingKey, String message, String loggingLevel )
   {
      // Null, empty and whitespace-only levels all fall back to INFO.
      if( loggingLevel == null || StringUtils.isBlank( loggingLevel.trim() ) )
      {
         loggingLevel = "INFO";
      }

      try
      {
         Date date = new Date();
         String day = DAY_FORMAT.get().format( date );
         String timestamp = TIMESTAMP_FORMAT.get().format( date );

         // Each call opens the day's file in append mode and closes it again, so a line written
         // after midnight starts the next day's file; each line reads timestamp, level, class name
         // and message separated by bars.
         File file = new File( getLogDirectory(), day + ".log" );

         try( BufferedWriter fout = new BufferedWriter( new FileWriter( file, true ) ) )
         {
            fout.write( String.format( "%s | %s | %s | %s\n", timestamp, loggingLevel,
                                       LoggingManager.class.getName(), message ) );
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }

      // The log4j mirror runs even when the file write failed, with the key as prefix; the empty
      // key from the shorter overloads leaves a leading colon.
      _log.debug( loggingKey + ":" + message );
   }


   public static void appendToLogFile( Throwable t )
   {
      appendToLogFile( "", t );
   }


   public static void appendToLogFile( String loggingKey, Throwable t )
   {
      // The stack trace is rendered into a string so it lands in the file as one multi-line ERROR
      // message.
      Writer result = new StringWriter();
      PrintWriter printWriter = new PrintWriter( result );
      t.printStackTrace( printWriter );

      appendToLogFile( loggingKey, result.toString(), "ERROR" );
   }


   // ********* PRIVATE ***********

   private static List<LogFile> getLogFilenames()
   {
      List<LogFile> list = new ArrayList<LogFile>();

      try
      {
         File logDirectory = getLogDirectory();
         String logs[] = logDirectory.list();

         List<String> listOfLogs = Arrays.asList( logs );
         Collections.sort( listOfLogs );

         int numLogs = listOfLogs.size();
         for( int i = (numLogs - 1); i >= 0; i-- )
         {
            String nextLog = listOfLogs.get( i );
            File nextFile = new File( logDirectory, nextLog );
            list.add( new LogFile( nextFile ) );
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }

      return list;
   }


   /**
    * Builds the same path as deleteLogFile, and reports true even when delete returns false; only
    * an exception gives false.
    */
   private static boolean deleteAlternateLogFile( String filename )
   {
      try
      {
         File file = new File( getLogDirectory(), new File( filename ).getName() );
         file.delete();
         return true;
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         return false;
      }
   }
}
