package com.prisarex;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.prisarex package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames are shared by every request type that uses the same local name. For example,
     * "key" serves CommunicationTest, ImportStudents and four others, and each is told apart only
     * by the scope argument.
     */
    private static final QName _CommunicationTestKey_QNAME = new QName("http://www.prisarex.com", "key");
    private static final QName _CommunicationTestMessage_QNAME = new QName("http://www.prisarex.com", "message");
    private static final QName _CommunicationTestResponseCommunicationTestResult_QNAME = new QName("http://www.prisarex.com", "CommunicationTestResult");
    private static final QName _ImportStudentsStudentData_QNAME = new QName("http://www.prisarex.com", "studentData");
    /**
     * The encryptedData name is reused by ImportStudents, ImportSubclientStudent,
     * ImportCourseStudent, ImportExamNum, ImportCourses and ImportSubclient. Renaming it changes
     * all of them.
     */
    private static final QName _ImportStudentsEncryptedData_QNAME = new QName("http://www.prisarex.com", "encryptedData");
    private static final QName _ImportSubclientStudentSubclientStudentData_QNAME = new QName("http://www.prisarex.com", "subclientStudentData");
    private static final QName _ImportCourseStudentCourseStudentData_QNAME = new QName("http://www.prisarex.com", "courseStudentData");
    private static final QName _ImportExamNumExamNumData_QNAME = new QName("http://www.prisarex.com", "examNumData");
    private static final QName _ImportCoursesCourseData_QNAME = new QName("http://www.prisarex.com", "courseData");
    private static final QName _ImportSubclientSubclientData_QNAME = new QName("http://www.prisarex.com", "subclientData");
    private static final QName _HelloWorldResponseHelloWorldResult_QNAME = new QName("http://www.prisarex.com", "HelloWorldResult");

    /**
     * Create a new ObjectFactory.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of HelloWorldResponse.
     */
    public HelloWorldResponse createHelloWorldResponse() {
        return new HelloWorldResponse();
    }

    /**
     * Create an instance of ImportExamNum.
     */
    public ImportExamNum createImportExamNum() {
        return new ImportExamNum();
    }

    /**
     * Create an instance of ImportSubclient.
     */
    public ImportSubclient createImportSubclient() {
        return new ImportSubclient();
    }

    /**
     * Create an instance of HelloWorld.
     */
    public HelloWorld createHelloWorld() {
        return new HelloWorld();
    }

    /**
     * Create an instance of CommunicationTest.
     */
    public CommunicationTest createCommunicationTest() {
        return new CommunicationTest();
    }

    /**
     * Create an instance of ImportCourses.
     */
    public ImportCourses createImportCourses() {
        return new ImportCourses();
    }

    /**
     * Create an instance of ImportSubclientStudentResponse.
     */
    public ImportSubclientStudentResponse createImportSubclientStudentResponse() {
        return new ImportSubclientStudentResponse();
    }

    /**
     * Create an instance of ImportCourseStudent.
     */
    public ImportCourseStudent createImportCourseStudent() {
        return new ImportCourseStudent();
    }

    /**
     * Create an instance of ImportSubclientResponse.
     */
    public ImportSubclientResponse createImportSubclientResponse() {
        return new ImportSubclientResponse();
    }

    /**
     * Create an instance of ImportStudentsResponse.
     */
    public ImportStudentsResponse createImportStudentsResponse() {
        return new ImportStudentsResponse();
    }

    /**
     * Create an instance of ImportCoursesResponse.
     */
    public ImportCoursesResponse createImportCoursesResponse() {
        return new ImportCoursesResponse();
    }

    /**
     * Create an instance of ImportCourseStudentResponse.
     */
    public ImportCourseStudentResponse createImportCourseStudentResponse() {
        return new ImportCourseStudentResponse();
    }

    /**
     * Create an instance of ImportStudents.
     */
    public ImportStudents createImportStudents() {
        return new ImportStudents();
    }

    /**
     * Create an instance of ImportExamNumResponse.
     */
    public ImportExamNumResponse createImportExamNumResponse() {
        return new ImportExamNumResponse();
    }

    /**
     * Create an instance of CommunicationTestResponse.
     */
    public CommunicationTestResponse createCommunicationTestResponse() {
        return new CommunicationTestResponse();
    }

    /**
     * Create an instance of ImportSubclientStudent.
     */
    public ImportSubclientStudent createImportSubclientStudent() {
        return new ImportSubclientStudent();
    }

    /**
     * Create an instance of JAXBElement<String> for CommunicationTest key.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "key", scope = CommunicationTest.class)
    public JAXBElement<String> createCommunicationTestKey(String value) {
        return new JAXBElement<String>(_CommunicationTestKey_QNAME, String.class, CommunicationTest.class, value);
    }

    /**
     * Create an instance of JAXBElement<String> for CommunicationTest message.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "message", scope = CommunicationTest.class)
    public JAXBElement<String> createCommunicationTestMessage(String value) {
        return new JAXBElement<String>(_CommunicationTestMessage_QNAME, String.class, CommunicationTest.class, value);
    }

    /**
     * Create an instance of JAXBElement<String> for CommunicationTestResponse CommunicationTestResult.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "CommunicationTestResult", scope = CommunicationTestResponse.class)
    public JAXBElement<String> createCommunicationTestResponseCommunicationTestResult(String value) {
        return new JAXBElement<String>(_CommunicationTestResponseCommunicationTestResult_QNAME, String.class, CommunicationTestResponse.class, value);
    }

    /**
     * Create an instance of JAXBElement<String> for ImportStudents key.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "key", scope = ImportStudents.class)
    public JAXBElement<String> createImportStudentsKey(String value) {
        // This reuses the CommunicationTest key QName, because the element names are identical.
        // The ImportStudents scope keeps the declaration distinct.
        return new JAXBElement<String>(_CommunicationTestKey_QNAME, String.class, ImportStudents.class, value);
    }

    /**
     * Create an instance of JAXBElement<byte []> for ImportStudents studentData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "studentData", scope = ImportStudents.class)
    public JAXBElement<byte[]> createImportStudentsStudentData(byte[] value) {
        // The array is stored in the element as given, not copied, so changing it afterwards
        // changes what gets marshalled.
        return new JAXBElement<byte[]>(_ImportStudentsStudentData_QNAME, byte[].class, ImportStudents.class, ((byte[]) value));
    }

    /**
     * Create an instance of JAXBElement<String> for ImportStudents encryptedData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "encryptedData", scope = ImportStudents.class)
    public JAXBElement<String> createImportStudentsEncryptedData(String value) {
        return new JAXBElement<String>(_ImportStudentsEncryptedData_QNAME, String.class, ImportStudents.class, value);
    }

    /**
     * Create an instance of JAXBElement<String> for ImportSubclientStudent key.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "key", scope = ImportSubclientStudent.class)
    public JAXBElement<String> createImportSubclientStudentKey(String value) {
        // Same shared key QName; only the ImportSubclientStudent scope differs.
        return new JAXBElement<String>(_CommunicationTestKey_QNAME, String.class, ImportSubclientStudent.class, value);
    }

    /**
     * Create an instance of JAXBElement<byte []> for ImportSubclientStudent subclientStudentData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "subclientStudentData", scope = ImportSubclientStudent.class)
    public JAXBElement<byte[]> createImportSubclientStudentSubclientStudentData(byte[] value) {
        // This QName must match the subclientStudentData reference on ImportSubclientStudent, or
        // the element will not bind.
        return new JAXBElement<byte[]>(_ImportSubclientStudentSubclientStudentData_QNAME, byte[].class, ImportSubclientStudent.class, ((byte[]) value));
    }

    /**
     * Create an instance of JAXBElement<String> for ImportSubclientStudent encryptedData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "encryptedData", scope = ImportSubclientStudent.class)
    public JAXBElement<String> createImportSubclientStudentEncryptedData(String value) {
        // Shared encryptedData QName, scoped to ImportSubclientStudent.
        return new JAXBElement<String>(_ImportStudentsEncryptedData_QNAME, String.class, ImportSubclientStudent.class, value);
    }

    /**
     * Create an instance of JAXBElement<String> for ImportCourseStudent key.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "key", scope = ImportCourseStudent.class)
    public JAXBElement<String> createImportCourseStudentKey(String value) {
        // Shared key QName, scoped to ImportCourseStudent.
        return new JAXBElement<String>(_CommunicationTestKey_QNAME, String.class, ImportCourseStudent.class, value);
    }

    /**
     * Create an instance of JAXBElement<byte []> for ImportCourseStudent courseStudentData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "courseStudentData", scope = ImportCourseStudent.class)
    public JAXBElement<byte[]> createImportCourseStudentCourseStudentData(byte[] value) {
        return new JAXBElement<byte[]>(_ImportCourseStudentCourseStudentData_QNAME, byte[].class, ImportCourseStudent.class, ((byte[]) value));
    }

    /**
     * Create an instance of JAXBElement<String> for ImportCourseStudent encryptedData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "encryptedData", scope = ImportCourseStudent.class)
    public JAXBElement<String> createImportCourseStudentEncryptedData(String value) {
        return new JAXBElement<String>(_ImportStudentsEncryptedData_QNAME, String.class, ImportCourseStudent.class, value);
    }

    /**
     * Create an instance of JAXBElement<String> for ImportExamNum key.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "key", scope = ImportExamNum.class)
    public JAXBElement<String> createImportExamNumKey(String value) {
        // Shared key QName, scoped to ImportExamNum.
        return new JAXBElement<String>(_CommunicationTestKey_QNAME, String.class, ImportExamNum.class, value);
    }

    /**
     * Create an instance of JAXBElement<byte []> for ImportExamNum examNumData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "examNumData", scope = ImportExamNum.class)
    public JAXBElement<byte[]> createImportExamNumExamNumData(byte[] value) {
        return new JAXBElement<byte[]>(_ImportExamNumExamNumData_QNAME, byte[].class, ImportExamNum.class, ((byte[]) value));
    }

    /**
     * Create an instance of JAXBElement<String> for ImportExamNum encryptedData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "encryptedData", scope = ImportExamNum.class)
    public JAXBElement<String> createImportExamNumEncryptedData(String value) {
        return new JAXBElement<String>(_ImportStudentsEncryptedData_QNAME, String.class, ImportExamNum.class, value);
    }

    /**
     * Create an instance of JAXBElement<String> for ImportCourses key.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "key", scope = ImportCourses.class)
    public JAXBElement<String> createImportCoursesKey(String value) {
        // Shared key QName, scoped to ImportCourses.
        return new JAXBElement<String>(_CommunicationTestKey_QNAME, String.class, ImportCourses.class, value);
    }

    /**
     * Create an instance of JAXBElement<byte []> for ImportCourses courseData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "courseData", scope = ImportCourses.class)
    public JAXBElement<byte[]> createImportCoursesCourseData(byte[] value) {
        return new JAXBElement<byte[]>(_ImportCoursesCourseData_QNAME, byte[].class, ImportCourses.class, ((byte[]) value));
    }

    /**
     * Create an instance of JAXBElement<String> for ImportCourses encryptedData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "encryptedData", scope = ImportCourses.class)
    public JAXBElement<String> createImportCoursesEncryptedData(String value) {
        return new JAXBElement<String>(_ImportStudentsEncryptedData_QNAME, String.class, ImportCourses.class, value);
    }

    /**
     * Create an instance of JAXBElement<String> for ImportSubclient key.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "key", scope = ImportSubclient.class)
    public JAXBElement<String> createImportSubclientKey(String value) {
        // Shared key QName, scoped to ImportSubclient. It must match the key reference on that
        // class.
        return new JAXBElement<String>(_CommunicationTestKey_QNAME, String.class, ImportSubclient.class, value);
    }

    /**
     * Create an instance of JAXBElement<byte []> for ImportSubclient subclientData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "subclientData", scope = ImportSubclient.class)
    public JAXBElement<byte[]> createImportSubclientSubclientData(byte[] value) {
        // The subclientData QName must match the reference on ImportSubclient. The array is held
        // without copying.
        return new JAXBElement<byte[]>(_ImportSubclientSubclientData_QNAME, byte[].class, ImportSubclient.class, ((byte[]) value));
    }

    /**
     * Create an instance of JAXBElement<String> for ImportSubclient encryptedData.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "encryptedData", scope = ImportSubclient.class)
    public JAXBElement<String> createImportSubclientEncryptedData(String value) {
        // Shared encryptedData QName, scoped to ImportSubclient.
        return new JAXBElement<String>(_ImportStudentsEncryptedData_QNAME, String.class, ImportSubclient.class, value);
    }

    /**
     * Create an instance of JAXBElement<String> for HelloWorldResponse HelloWorldResult.
     */
    @XmlElementDecl(namespace = "http://www.prisarex.com", name = "HelloWorldResult", scope = HelloWorldResponse.class)
    public JAXBElement<String> createHelloWorldResponseHelloWorldResult(String value) {
        // Only HelloWorldResponse uses this QName, so the scope here does not need to tell it
        // apart from other declarations.
        return new JAXBElement<String>(_HelloWorldResponseHelloWorldResult_QNAME, String.class, HelloWorldResponse.class, value);
    }

}
