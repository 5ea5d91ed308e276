/* Stand-in for the host's (Blackboard Learn) result of a password check. */
package blackboard.platform.authentication;

public enum ValidationStatus { Success, UserNotFound, InvalidPassword }
