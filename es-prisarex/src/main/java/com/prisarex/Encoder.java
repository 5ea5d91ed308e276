/*
 * Static helpers that AES/CBC-encrypt or decrypt a string with a shared key whose UTF-8 bytes act
 * as both key and IV, carrying the ciphertext as Base64. encodeCurrentTime formats the local time
 * and encrypts it, and the one-argument encode takes the key from the Settings singleton. Failures
 * inside the helpers give null rather than an exception.
 */
package com.prisarex;

import java.security.Key;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Encoder
{

   public static String encodeCurrentTime( String sharedKey )
   {
      try
      {
         // Uses the server's default time zone, unlike the GMT token in ESIntegration, so the two
         // formatted times differ by the zone offset.
         Calendar now = Calendar.getInstance();
         SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
         String input = sdf.format( now.getTime() );

         return encode( input, sharedKey );
      }
      catch (Exception e)
      {
      }

      return null;
   }


   public static String encode( String input, String sharedKey )
   {
      final String transformation = "AES/CBC/PKCS5Padding";

      try
      {
         byte[] rawKey = sharedKey.getBytes( "UTF-8" );
         byte[] inputBytes = input.getBytes( "UTF-8" );

         Key key = new SecretKeySpec( rawKey, "AES" );
         Cipher cipher = Cipher.getInstance( transformation );
         IvParameterSpec ps = new IvParameterSpec( rawKey );

         cipher.init( Cipher.ENCRYPT_MODE, key, ps );
         byte[] encrypted = cipher.doFinal( inputBytes );
         // Base64 output is ASCII, so turning it into a String with the platform charset keeps it
         // intact.
         return new String( Base64.encodeBase64( encrypted ) );
      }
      catch (Exception e)
      {
         LoggingManager.appendToLogFile( e );
      }

      return null;
   }


   public static String encode( String input )
   {
      return encode( input, Settings.getInstance().getSecret() );
   }


   /**
    * Reverses encode: the same key returns the plaintext, while a wrong key or damaged input
    * usually fails the padding check and yields null.
    */
   public static String decode( String input, String sharedKey )
   {
      final String transformation = "AES/CBC/PKCS5Padding";

      try
      {
         byte[] inputBytes = Base64.decodeBase64( input );
         byte[] rawKey = sharedKey.getBytes( "UTF-8" );

         Key key = new SecretKeySpec( rawKey, "AES" );
         Cipher cipher = Cipher.getInstance( transformation );
         IvParameterSpec ps = new IvParameterSpec( rawKey );

         cipher.init( Cipher.DECRYPT_MODE, key, ps );
         byte[] decrypted = cipher.doFinal( inputBytes );
         return new String( decrypted, "UTF-8" );
      }
      catch (Exception e)
      {
      }

      return null;
   }

}
