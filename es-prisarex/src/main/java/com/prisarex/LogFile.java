/*
 * Wraps a log file's name in two HTML links built once in the constructor: one to view the log and
 * one to delete it after a browser confirm prompt.
 */
package com.prisarex;

import java.io.File;

public class LogFile
{
   private StringBuilder _accessUrl = new StringBuilder();
   private StringBuilder _removeUrl = new StringBuilder();


   public LogFile( File file )
   {
      // Only the file name, not its path, goes into the links.
      String filename = file.getName();

      _accessUrl.append( "<a href='ViewLog.jsp?log=" );
      _accessUrl.append( filename );
      _accessUrl.append( "'>" );
      _accessUrl.append( filename );
      _accessUrl.append( "</a>" );

      _removeUrl.append( "<a href='DeleteLogFile.jsp?filename=" );
      _removeUrl.append( filename );
      _removeUrl.append( "' onClick=\"if (!(confirm('Are you sure?'))) return false;\"'>Remove</a>" );
   }


   public String getAccessUrl()
   {
      return _accessUrl.toString();
   }


   public String getRemoveUrl()
   {
      return _removeUrl.toString();
   }

}
