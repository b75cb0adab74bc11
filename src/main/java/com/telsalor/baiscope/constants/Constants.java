/*
 * Defines the shared key string under which a user id is referenced.
 */
package com.telsalor.baiscope.constants;

public class Constants {

    public static final String USER_ID = "userId";
}
