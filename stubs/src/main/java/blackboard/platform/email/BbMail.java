/*
 * Stand-in for the host's (Blackboard Learn) outgoing mail: send() writes the message, with the
 * names of its attachments, as one file into the outbox folder <bb.home>/mail/outbox.
 */
package blackboard.platform.email;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BbMail {
	private static final AtomicInteger SENT = new AtomicInteger();

	private String from;
	private String subject;
	private String body;
	private final List<String> to = new ArrayList<String>();
	private final List<String> attachments = new ArrayList<String>();

	public void setFrom(String from) { this.from = from; }
	public void doNotBccSender() { }
	public void setSubject(String subject) { this.subject = subject; }
	public void setBody(String body) { this.body = body; }
	public void addTo(String address) { to.add(address); }
	public void addAttachment(String fileName) { attachments.add(fileName); }

	/**
	 * Writes the message as a file in the outbox folder instead of handing it to a mail server as
	 * the host does, so nothing is delivered.
	 */
	public void send() throws IOException {
		if (to.isEmpty()) {
			throw new IOException("No recipient");
		}
		StringBuilder text = new StringBuilder();
		text.append("From: ").append(from).append('\n');
		text.append("To: ").append(String.join(", ", to)).append('\n');
		text.append("Subject: ").append(subject).append('\n');
		for (String attachment : attachments) {
			if (!new File(attachment).isFile()) {
				throw new IOException("No attachment " + attachment);
			}
			text.append("Attachment: ").append(new File(attachment).getName()).append('\n');
		}
		text.append('\n').append(body).append('\n');
		File outbox = new File(System.getProperty("bb.home", "bb-home"), "mail/outbox");
		outbox.mkdirs();
		String name = String.format("%d-%04d.eml", System.currentTimeMillis(), SENT.incrementAndGet());
		Files.write(new File(outbox, name).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}
}
