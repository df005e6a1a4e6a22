// Stand-in for Facebook SDK 3's GraphUser (com.facebook.model.GraphUser).
package com.facebook.model;

public interface GraphUser extends GraphObject {
	String getId();

	String getFirstName();

	String getLastName();
}
