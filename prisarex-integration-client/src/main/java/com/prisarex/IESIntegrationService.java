/*
 * Declares the service endpoint interface that the JAX-WS runtime turns into a proxy for the
 * ESIntegrationService port. Each method is a wrapped SOAP operation: the runtime copies the
 * arguments into the named request wrapper class, marshals it with JAXB, sends it with the given
 * SOAPAction, and reads the return value from the element named by @WebResult inside the response
 * wrapper class. Besides a greeting and a key/message communication test, five import operations
 * share one shape: a key, an opCode, a binary payload and an encryptedData string, answered with
 * an Integer.
 */
package com.prisarex;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.prisarex.com", name = "IESIntegrationService")
@XmlSeeAlso({ObjectFactory.class})
public interface IESIntegrationService {

    // Takes no arguments, so the HelloWorld request wrapper has no fields and marshals as an empty
    // element; the String result is read from HelloWorldResult, whose wrapper field is an optional
    // JAXBElement, so an absent element may come back as null.
    @RequestWrapper(localName = "HelloWorld", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.HelloWorld")
    @WebMethod(operationName = "HelloWorld", action = "http://www.prisarex.com/IESIntegrationService/HelloWorld")
    @WebResult(name = "HelloWorldResult", targetNamespace = "http://www.prisarex.com")
    @ResponseWrapper(localName = "HelloWorldResponse", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.HelloWorldResponse")
    public String helloWorld();

    // Parameter names must match the CommunicationTest wrapper's fields key and message; the
    // runtime wraps each String into that class's JAXBElement fields, written in the propOrder key
    // then message.
    @RequestWrapper(localName = "CommunicationTest", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.CommunicationTest")
    @WebMethod(operationName = "CommunicationTest", action = "http://www.prisarex.com/IESIntegrationService/CommunicationTest")
    @WebResult(name = "CommunicationTestResult", targetNamespace = "http://www.prisarex.com")
    @ResponseWrapper(localName = "CommunicationTestResponse", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.CommunicationTestResponse")
    public String communicationTest(
        @WebParam(name = "key", targetNamespace = "http://www.prisarex.com")
        String key,
        @WebParam(name = "message", targetNamespace = "http://www.prisarex.com")
        String message
    );

    // The action string must match the SOAPAction the service expects; studentData is a byte[]
    // that JAXB writes as base64 text, and opCode is a plain Integer field in the wrapper, so a
    // null opCode leaves that element out.
    @RequestWrapper(localName = "ImportStudents", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportStudents")
    @WebMethod(operationName = "ImportStudents", action = "http://www.prisarex.com/IESIntegrationService/ImportStudents")
    @WebResult(name = "ImportStudentsResult", targetNamespace = "http://www.prisarex.com")
    @ResponseWrapper(localName = "ImportStudentsResponse", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportStudentsResponse")
    public Integer importStudents(
        @WebParam(name = "key", targetNamespace = "http://www.prisarex.com")
        String key,
        @WebParam(name = "opCode", targetNamespace = "http://www.prisarex.com")
        Integer opCode,
        @WebParam(name = "studentData", targetNamespace = "http://www.prisarex.com")
        byte[] studentData,
        @WebParam(name = "encryptedData", targetNamespace = "http://www.prisarex.com")
        String encryptedData
    );

    // Same parameter layout as importStudents with courseData as payload; the Integer result comes
    // from ImportCoursesResponse, whose field stays null when the element is missing, so unboxing
    // it to int without a check can throw NullPointerException.
    @RequestWrapper(localName = "ImportCourses", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportCourses")
    @WebMethod(operationName = "ImportCourses", action = "http://www.prisarex.com/IESIntegrationService/ImportCourses")
    @WebResult(name = "ImportCoursesResult", targetNamespace = "http://www.prisarex.com")
    @ResponseWrapper(localName = "ImportCoursesResponse", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportCoursesResponse")
    public Integer importCourses(
        @WebParam(name = "key", targetNamespace = "http://www.prisarex.com")
        String key,
        @WebParam(name = "opCode", targetNamespace = "http://www.prisarex.com")
        Integer opCode,
        @WebParam(name = "courseData", targetNamespace = "http://www.prisarex.com")
        byte[] courseData,
        @WebParam(name = "encryptedData", targetNamespace = "http://www.prisarex.com")
        String encryptedData
    );

    // The wrapper class named in className must have a property for each @WebParam name; renaming
    // a parameter's name here without renaming the matching wrapper field breaks the binding.
    @RequestWrapper(localName = "ImportCourseStudent", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportCourseStudent")
    @WebMethod(operationName = "ImportCourseStudent", action = "http://www.prisarex.com/IESIntegrationService/ImportCourseStudent")
    @WebResult(name = "ImportCourseStudentResult", targetNamespace = "http://www.prisarex.com")
    @ResponseWrapper(localName = "ImportCourseStudentResponse", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportCourseStudentResponse")
    public Integer importCourseStudent(
        @WebParam(name = "key", targetNamespace = "http://www.prisarex.com")
        String key,
        @WebParam(name = "opCode", targetNamespace = "http://www.prisarex.com")
        Integer opCode,
        @WebParam(name = "courseStudentData", targetNamespace = "http://www.prisarex.com")
        byte[] courseStudentData,
        @WebParam(name = "encryptedData", targetNamespace = "http://www.prisarex.com")
        String encryptedData
    );

    // examNumData is the binary payload for ImportExamNum; like the other imports the result is an
    // Integer read from ImportExamNumResult.
    @RequestWrapper(localName = "ImportExamNum", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportExamNum")
    @WebMethod(operationName = "ImportExamNum", action = "http://www.prisarex.com/IESIntegrationService/ImportExamNum")
    @WebResult(name = "ImportExamNumResult", targetNamespace = "http://www.prisarex.com")
    @ResponseWrapper(localName = "ImportExamNumResponse", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportExamNumResponse")
    public Integer importExamNum(
        @WebParam(name = "key", targetNamespace = "http://www.prisarex.com")
        String key,
        @WebParam(name = "opCode", targetNamespace = "http://www.prisarex.com")
        Integer opCode,
        @WebParam(name = "examNumData", targetNamespace = "http://www.prisarex.com")
        byte[] examNumData,
        @WebParam(name = "encryptedData", targetNamespace = "http://www.prisarex.com")
        String encryptedData
    );

    // ImportSubclient follows the same four-argument pattern with subclientData as payload.
    @RequestWrapper(localName = "ImportSubclient", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportSubclient")
    @WebMethod(operationName = "ImportSubclient", action = "http://www.prisarex.com/IESIntegrationService/ImportSubclient")
    @WebResult(name = "ImportSubclientResult", targetNamespace = "http://www.prisarex.com")
    @ResponseWrapper(localName = "ImportSubclientResponse", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportSubclientResponse")
    public Integer importSubclient(
        @WebParam(name = "key", targetNamespace = "http://www.prisarex.com")
        String key,
        @WebParam(name = "opCode", targetNamespace = "http://www.prisarex.com")
        Integer opCode,
        @WebParam(name = "subclientData", targetNamespace = "http://www.prisarex.com")
        byte[] subclientData,
        @WebParam(name = "encryptedData", targetNamespace = "http://www.prisarex.com")
        String encryptedData
    );

    // Last import operation, carrying subclientStudentData; request and response wrappers are
    // separate classes per operation, so adding an argument means changing both this signature and
    // the matching request wrapper.
    @RequestWrapper(localName = "ImportSubclientStudent", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportSubclientStudent")
    @WebMethod(operationName = "ImportSubclientStudent", action = "http://www.prisarex.com/IESIntegrationService/ImportSubclientStudent")
    @WebResult(name = "ImportSubclientStudentResult", targetNamespace = "http://www.prisarex.com")
    @ResponseWrapper(localName = "ImportSubclientStudentResponse", targetNamespace = "http://www.prisarex.com", className = "com.prisarex.ImportSubclientStudentResponse")
    public Integer importSubclientStudent(
        @WebParam(name = "key", targetNamespace = "http://www.prisarex.com")
        String key,
        @WebParam(name = "opCode", targetNamespace = "http://www.prisarex.com")
        Integer opCode,
        @WebParam(name = "subclientStudentData", targetNamespace = "http://www.prisarex.com")
        byte[] subclientStudentData,
        @WebParam(name = "encryptedData", targetNamespace = "http://www.prisarex.com")
        String encryptedData
    );
}
