/*
 * Holds who is launching: identity, name parts, email and roles. The string fields start null and
 * are stored unchecked; fullName is kept separately and is never built from the given and family
 * names.
 */
package blackboard.blti.message;

import java.util.ArrayList;
import java.util.List;

/** The user_*, roles and lis_person_* fields of a launch. */
public class User {
	private String id;
	private String imageUrl;
	private String lisSourcedId;
	private String givenName;
	private String familyName;
	private String fullName;
	private String email;
	/**
	 * getRoles returns this live list, so roles added through it or through addRole land in the
	 * same place; order is insertion order and duplicates are kept.
	 */
	private final List<Role> roles = new ArrayList<Role>();

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getImageUrl() { return imageUrl; }
	public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
	public String getLisSourcedId() { return lisSourcedId; }
	public void setLisSourcedId(String lisSourcedId) { this.lisSourcedId = lisSourcedId; }
	public String getGivenName() { return givenName; }
	public void setGivenName(String givenName) { this.givenName = givenName; }
	public String getFamilyName() { return familyName; }
	public void setFamilyName(String familyName) { this.familyName = familyName; }
	public String getFullName() { return fullName; }
	public void setFullName(String fullName) { this.fullName = fullName; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public List<Role> getRoles() { return roles; }
	public void addRole(Role role) { roles.add(role); }
}
