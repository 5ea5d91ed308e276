/*
 * Holds one subdomain configuration entry: an LTI consumer key and shared secret, matching rules
 * (value, type, delimiter and delimiter count), a lab-computer flag and a domain method that
 * SubdomainManager constants tell apart. The constructor turns null match fields into empty
 * strings and parses the lab flag from text, and the getters return the stored values unchanged.
 * Two methods render admin HTML links, one to an edit page picked by the domain method and one to
 * a delete page guarded by a confirmation prompt.
 */
package com.prisarex;

public class Subdomain
{
	private String _nickname = null; 
	private String _sharedSecret = null; 
	private String _consumerKey = null; 
	private String _websiteSsoUrl = null; 
	private String _domainMethod = null; 
	private String _matchValue = null; 
	private String _matchType = null; 
	private String _delimiter = null; 
	private String _delimiterNum = null; 
	private boolean _isLabComputer = false; 
	
	public Subdomain (
		String nickname,
		String consumerKey,
		String sharedSecret,
		String matchValue,
		String matchType,
		String delimiter,
		String delimiterNum,
		String isLabComputer,
		String domainMethod
	)
	{
		_nickname = nickname;
		_consumerKey = consumerKey;
		_sharedSecret = sharedSecret;
		_matchValue = matchValue;
		if (_matchValue == null)
			_matchValue = "";
		_matchType = matchType;
		if (_matchType == null)
			_matchType = "";
		 _delimiter = delimiter;
		if (_delimiter == null)
			_delimiter = "";
		 _delimiterNum = delimiterNum;
		 if (_delimiterNum == null)
			 _delimiterNum = "";
		 // Only the exact text "true" sets the flag, so "TRUE" gives false; isLabComputer must not
		 // be null, since equals is called on it.
		 _isLabComputer = isLabComputer.equals("true");
		 _domainMethod = domainMethod;
		 
		 // The printed line includes the consumer key but not the shared secret.
		 System.out.println("instantiated: " + nickname + " " + 
				 consumerKey + " " +
				 matchValue + " " + matchType + " " + delimiter + " " +
				 delimiterNum + " " + isLabComputer + " " + domainMethod);
	}
	
	public String getNickname()
	{
		return _nickname;
	}
	
	public String getSharedSecret()
	{
		return _sharedSecret;
	}
	
	public String getConsumerKey()
	{
		return _consumerKey;
	}
	
	public String getDomainMethod()
	{
		return _domainMethod;
	}
	
	public String getMatchValue()
	{
		return _matchValue;
	}
	
	public String getMatchType()
	{
		return _matchType;
	}
	
	public String getDelimiter()
	{
		return _delimiter;		
	}
	
	/**
	 * Returns the delimiter count as the raw text given to the constructor, or an empty string if
	 * that was null; it is not parsed here.
	 */
	public String getNumPrecedingDelimiters()
	{
		return _delimiterNum;
	}
	
	public boolean isLabComputer()
	{
		return _isLabComputer;
	}
	
	public String getEditUrl()
	{
		String redirectUrl = "";
		// A method that matches neither constant leaves redirectUrl empty, so the link begins with
		// "?nickname="; _domainMethod must be non-null here.
		if (_domainMethod.equals(SubdomainManager.SUBDOMAIN_TYPE_DIRECT))
			redirectUrl = "EditDirectSubdomain.jsp";
		else if (_domainMethod.equals(SubdomainManager.SUBDOMAIN_TYPE_COURSE_ID))
			redirectUrl = "EditCourseIdSubdomain.jsp";
		
		// The nickname is URL-encoded by Util.encode in the query string and HTML-escaped in the
		// link text.
		return "<a href='" + redirectUrl + "?nickname=" + Util.encode(_nickname) + 
				"'>" + escapeHtml(_nickname) + "</a>";
	}
	
	/**
	 * Replaces the five HTML-special characters with entities in one pass and keeps every other
	 * character, e.g. a&'b becomes a&amp;&#39;b; null stays null.
	 */
	private static String escapeHtml(String text)
	{
		if (text == null)
			return null;
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	public String getDeleteUrl()
	{
		// The click handler returns false when the user declines the confirm dialog, which stops
		// the browser from following the link.
		return "<a href=\"DeleteSubdomain.jsp?nickname="+Util.encode(_nickname)+
				"&method="+_domainMethod+"\" onClick=\"if (!(confirm('Are you sure?'))) return false;\">delete</a>";
	}
}
