/*
 * Stand-in for the host's (Blackboard Learn) security checks: entitlements of system roles and of
 * course roles (tables system_role_entitlements, course_role_entitlements) and the password hash.
 */
package blackboard.platform.security;

import blackboard.db.HostDb;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtil {

	/** Whether the user's course role in the course carries the entitlement. */
	public static boolean userHasEntitlement(Id userId, Id courseId, Entitlement entitlement) throws PersistenceException {
		return !HostDb.list("SELECT 1 FROM course_users cu JOIN course_role_entitlements e ON e.course_role = cu.role"
				+ " WHERE cu.users_pk1 = ? AND cu.crsmain_pk1 = ? AND e.entitlement = ?", rs -> 1, userId.getKey(),
				courseId.getKey(), entitlement.getEntitlementUid()).isEmpty();
	}

	/** Whether the user's system role carries the entitlement; nobody signed in (no id) has none. */
	public static boolean userHasEntitlement(Id userId, Entitlement entitlement) {
		if (userId == null) {
			return false;
		}
		try {
			return !HostDb.list("SELECT 1 FROM users u JOIN system_role_entitlements e ON e.system_role = u.system_role"
					+ " WHERE u.pk1 = ? AND e.entitlement = ?", rs -> 1, userId.getKey(),
					entitlement.getEntitlementUid()).isEmpty();
		} catch (PersistenceException e) {
			return false;
		}
	}

	/** The stored form of a password: the hex SHA-256 of its UTF-8 bytes. */
	public static String getHashValue(String password) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
