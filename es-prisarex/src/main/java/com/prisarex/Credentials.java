/*
 * Holds one consumer key, shared secret and lab-computer flag, set once in the constructor and
 * read back through getters.
 */
package com.prisarex;

public class Credentials
{
   private String   _sharedSecret = null;
   private String   _consumerKey = null;
   private boolean  _isLabComputer = false;


   public Credentials( String consumerKey, String sharedSecret, String isLabComputer )
   {
      _consumerKey = consumerKey;
      _sharedSecret = sharedSecret;

      // Only the exact lowercase string "true" sets the flag; a null argument throws
      // NullPointerException here.
      _isLabComputer = (isLabComputer.equals( "true" ));
   }


   public String getSharedSecret()
   {
      return _sharedSecret;
   }


   public String getConsumerKey()
   {
      return _consumerKey;
   }


   public boolean isLabComputer()
   {
      return _isLabComputer;
   }

}
