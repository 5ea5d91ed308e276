/*
 * Builds an id string from a java.rmi UID and the local host address. The UID text is split on
 * colons, its second field reversed, the fields joined as last, reversed second, first, dashes
 * turned to zeros, and the host IP appended with dots turned to zeros. Any failure prints a trace
 * and gives null.
 */
package com.prisarex;

import java.net.InetAddress;
import java.rmi.server.UID;
import java.util.StringTokenizer;

public class IdGenerator
{
   public static String newId()
   {
      UID u = new UID();

      String idString = u.toString();

      try
      {
         StringTokenizer st = new StringTokenizer( idString, ":" );
         int tokenCount = 0;

         String firstToken = "", secondToken = "", lastToken = "";

         while( st.hasMoreTokens() )
         {
            if( tokenCount == 0 )
               firstToken = st.nextToken();
            else if( tokenCount == 1 )
               secondToken = st.nextToken();
            else
               lastToken = st.nextToken();
            tokenCount++;
         }

         // reverse the second token
         String reversedSecond = "";
         for( int i = 0; i < secondToken.length(); i++ )
         {
            reversedSecond = secondToken.substring( i, i + 1 ) + reversedSecond;
         }

         // Only three fields are kept; if the UID has more than three tokens, the else branch
         // overwrites lastToken and the final one wins.
         idString = lastToken + reversedSecond + firstToken;

         idString = idString.replace( '-', '0' );

         InetAddress host;
         try
         {
            host = InetAddress.getLocalHost();
         }
         catch (java.net.UnknownHostException ex)
         {
            // a host without a resolvable name still gets an id
            host = InetAddress.getLoopbackAddress();
         }
         String ip = host.toString();
         int pos = ip.indexOf( "/" );
         // InetAddress.toString is host name, slash, address, so cutting after the slash keeps
         // just the address; the digits then run together with zeros where the dots were.
         ip = ip.substring( pos + 1 );
         ip = ip.replace( '.', '0' );
         idString = idString + ip;

         return idString;

      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }

      return null;
   }
}
