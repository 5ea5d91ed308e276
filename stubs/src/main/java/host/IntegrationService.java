/*
 * Replacement of the vendor's integration service (SOAP), published on this machine: it keeps each
 * payload it receives as a file under <bb.home>/integration/received, named by call number,
 * operation, opCode and key, and answers with the number of data rows (lines after the header).
 */
package host;

import com.prisarex.IESIntegrationService;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jws.WebService;

/**
 * All import operations go through keep, which ignores the encrypted argument. Files are numbered
 * from 1 by a counter that every instance shares. The reply counts non-blank lines minus one, and
 * is never below zero.
 */
@WebService(endpointInterface = "com.prisarex.IESIntegrationService", serviceName = "ESIntegrationService",
		portName = "BasicHttpBinding_IESIntegrationService", targetNamespace = "http://www.prisarex.com")
public class IntegrationService implements IESIntegrationService {

	private static final AtomicInteger CALLS = new AtomicInteger();
	private final File received;

	public IntegrationService(File home) {
		this.received = new File(home, "integration/received");
		received.mkdirs();
	}

	public String helloWorld() {
		return "Hello World";
	}

	public String communicationTest(String key, String message) {
		return message;
	}

	public Integer importStudents(String key, Integer opCode, byte[] data, String encryptedData) {
		return keep("ImportStudents", key, opCode, data);
	}

	public Integer importCourses(String key, Integer opCode, byte[] data, String encryptedData) {
		return keep("ImportCourses", key, opCode, data);
	}

	public Integer importCourseStudent(String key, Integer opCode, byte[] data, String encryptedData) {
		return keep("ImportCourseStudent", key, opCode, data);
	}

	public Integer importExamNum(String key, Integer opCode, byte[] data, String encryptedData) {
		return keep("ImportExamNum", key, opCode, data);
	}

	public Integer importSubclient(String key, Integer opCode, byte[] data, String encryptedData) {
		return keep("ImportSubclient", key, opCode, data);
	}

	public Integer importSubclientStudent(String key, Integer opCode, byte[] data, String encryptedData) {
		return keep("ImportSubclientStudent", key, opCode, data);
	}

	private Integer keep(String operation, String key, Integer opCode, byte[] data) {
		String text = data == null ? "" : new String(data, StandardCharsets.UTF_8);
		String name = String.format("%04d-%s-%s-%s.txt", CALLS.incrementAndGet(), operation, opCode, key);
		try {
			Files.write(new File(received, name.replaceAll("[^A-Za-z0-9._-]", "_")).toPath(),
					text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		long lines = text.lines().filter(line -> !line.isBlank()).count();
		return (int) Math.max(0, lines - 1);
	}
}
