/*
 * Reads a whole file into memory and sends its bytes to a SOAP web service, choosing the students,
 * courses or course-enrollment import call from the type string. Each call also carries a token
 * made by encrypting the current GMT time with the caller's secret under AES/CBC and encoding it
 * as Base64. The constructor copies the logging key and endpoint address from the Settings
 * singleton, and each import method points a fresh port at that endpoint before calling. send
 * returns nothing; the service's reply and file errors go only to the log.
 */
package com.prisarex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.ws.BindingProvider;

public class ESIntegration
{
   Settings       settings      = null;
   private ESIntegrationService service;
   /**
    * Only set here, so every log line guarded by it below runs.
    */
   private boolean                 _debug       = true;

   /**
    * Both are filled in the constructor; endpoint replaces the address each import port would
    * otherwise use.
    */
   String         loggingKey    = "";
   String         endpoint      = "";

   /**
    * The key and service address are copied from Settings once here and not reread, so later
    * settings changes need a new instance.
    */
   ESIntegration()                  
   {
      service = new ESIntegrationService();
      settings = Settings.getInstance();
      loggingKey = settings.getKey();
      endpoint = settings.getService();
      LoggingManager.appendToLogFile( loggingKey, "In ESIntegration after service init. Endpoint = " + endpoint, "DEBUG");
   }


   /**
    * fileName must name a readable file and type picks the import call; a type outside the nine
    * listed values reads the file but sends nothing. opCode and key go to the service unchanged,
    * and secret encrypts the time token.
    */
   public void send( String fileName, String type, int opCode, String key, String secret )
   {
      Settings settings = Settings.getInstance();
      String institution = settings.getInstitution();

      File file = new File( fileName );

      // The try-with-resources closes the stream on every path; FileNotFoundException is caught
      // ahead of its parent IOException, so the two catch blocks cannot swap order.
      try (FileInputStream fis = new FileInputStream( file ))
      {
         // The whole file is held in one array sized from its length, so memory use grows with the
         // file.
         byte[] byteContent = new byte[(int) file.length()];
         fis.read( byteContent );

         LoggingManager.appendToLogFile( loggingKey, "using key " + key );
         LoggingManager.appendToLogFile( loggingKey, "using opCode " + opCode );

         // Each family accepts its base name plus the _add and _drop variants; the variant only
         // picks the branch, since opCode travels to the service separately.
         if( type.equals( "students" ) || (type.equals( "students_add" )) || (type.equals( "students_drop" )) )
         {
            LoggingManager.appendToLogFile( loggingKey, "Testing importStudents() call..." );
            // The token is built just before each call, so its timestamp matches the moment of
            // sending.
            Integer retVal = this.importStudents( key, opCode, byteContent, getEncryptedData(secret, institution) );
            if( _debug )
               LoggingManager.appendToLogFile( loggingKey, "importStudents() returned: " + retVal.intValue() );
         }

         else if( type.equals( "courses" ) || (type.equals( "courses_add" )) || (type.equals( "courses_drop" )) )
         {
            LoggingManager.appendToLogFile( loggingKey, "Testing importCourses() call..." );
            Integer retVal = this.importCourses( key, opCode, byteContent, getEncryptedData(secret, institution) );
            if( _debug )
               LoggingManager.appendToLogFile( loggingKey, "importCourses() returned: " + retVal.intValue() );
         }

         else if( type.equals( "coursestudents" ) || (type.equals( "coursestudents_add" )) || (type.equals( "coursestudents_drop" )) )
         {
            LoggingManager.appendToLogFile( loggingKey, "Testing importCourseStudent() call..." );
            Integer retVal = this.importCourseStudent( key, opCode, byteContent, getEncryptedData(secret, institution) );
            if( _debug )
               LoggingManager.appendToLogFile( loggingKey, "importCourseStudent() returned: " + retVal.intValue() );
         }

      }
      catch (FileNotFoundException fnfe)
      {
         if( _debug )
            LoggingManager.appendToLogFile( loggingKey, "File not found: " + fileName );
      }
      catch (IOException ioe)
      {
         if( _debug )
            LoggingManager.appendToLogFile( loggingKey, "Error reading file: " + fileName );
      }
   }


   /**
    * Unlike the import methods it does not set the endpoint property, so it uses the port's
    * default address.
    */
   private java.lang.String communicationTest( java.lang.String applicationKey, java.lang.String hello )
   {
      IESIntegrationService port = service.getBasicHttpBindingIESIntegrationService();
      return port.communicationTest( applicationKey, hello );
   }


   /**
    * Each import method gets a new port, sets its endpoint address through BindingProvider, logs
    * that address and returns the service's Integer reply; the three differ only in the remote
    * operation called.
    */
   private java.lang.Integer importStudents( java.lang.String applicationKey, java.lang.Integer opCode, byte[] studs, java.lang.String encryptedKey )
   {
      IESIntegrationService port = service.getBasicHttpBindingIESIntegrationService();

      BindingProvider bindingProvider= (BindingProvider)port;
      // Without this the request would go to the default address from the service definition
      // rather than the one in Settings.
      bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
      LoggingManager.appendToLogFile( loggingKey,"BindingProvider "+bindingProvider.getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));
      
      return port.importStudents( applicationKey, opCode, studs, encryptedKey );
   }


   private java.lang.Integer importCourses( java.lang.String applicationKey, java.lang.Integer opCode, byte[] coursedata, java.lang.String encryptedKey )
   {

      IESIntegrationService port = service.getBasicHttpBindingIESIntegrationService();
      
      BindingProvider bindingProvider= (BindingProvider)port;
      bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
      LoggingManager.appendToLogFile( loggingKey,"BindingProvider "+bindingProvider.getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));
      
      return port.importCourses( applicationKey, opCode, coursedata, encryptedKey );
   }


   private java.lang.Integer importCourseStudent( java.lang.String applicationKey, java.lang.Integer opCode, byte[] enroll, java.lang.String encryptedKey )
   {

      IESIntegrationService port = service.getBasicHttpBindingIESIntegrationService();

      BindingProvider bindingProvider= (BindingProvider)port;
      bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
      LoggingManager.appendToLogFile( loggingKey,"BindingProvider "+bindingProvider.getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));
      
      return port.importCourseStudent( applicationKey, opCode, enroll, encryptedKey );
   }



   /**
    * When encrypt throws, the empty initial value is returned and the call still goes out with
    * that empty token.
    */
   public String getEncryptedData( String secret, String institution )
   {
      String encryptedData = "";

     // get the current system date time
     // format it as a string YYYY-MM-DD HH:MM:SS
     // encrypt it

     java.text.SimpleDateFormat formatter =
         new java.text.SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");

     // specify GMT
     Calendar cal = Calendar.getInstance( new SimpleTimeZone(0, "GMT"));

     // With a GMT calendar on the formatter the text shows UTC time whatever the server zone; the
     // pattern gives 19 characters, which PKCS5 padding takes to 32 bytes of ciphertext and Base64
     // to 44 characters.
     formatter.setCalendar( cal );
     String dateToEncrypt = formatter.format( new Date() );

     // encrypt the string
     try
     {
        encryptedData = encrypt( dateToEncrypt, secret );
     }
     catch (Exception e)
     {
     }

     LoggingManager.appendToLogFile( loggingKey, "Date in GMT being encrypted: " + dateToEncrypt + ", Encrypted Date: " + encryptedData );

     return encryptedData;
  }


   /**
    * The password's bytes in the platform default charset serve as both the AES key and the IV,
    * and the CBC IV must be 16 bytes, so the password must be exactly 16 bytes long; any other
    * length makes init throw.
    */
   public String encrypt( String input, String password )
      throws Exception
   {
      // make a secret key against the password
      SecretKeySpec skeySpec = new SecretKeySpec( password.getBytes(), "AES" );

      // initialize the proper class
      IvParameterSpec ivSpec = new IvParameterSpec(password.getBytes());
      Cipher cipher = Cipher.getInstance( "AES/CBC/PKCS5Padding" );

      // init it with for encryption
      cipher.init( Cipher.ENCRYPT_MODE, skeySpec, ivSpec);

      // do the encryption
      byte[] encrypted = cipher.doFinal( input.getBytes( "UTF-8" ) );

      // now time to base64 it up
      Base64.Encoder b64c = Base64.getEncoder();
      // Standard Base64 alphabet with padding and no line breaks.
      return b64c.encodeToString( encrypted );
   }

}
