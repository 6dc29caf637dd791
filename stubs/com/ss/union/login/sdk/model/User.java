// Stand-in for the light-game SDK: the signed-in user.
package com.ss.union.login.sdk.model;

public class User {
    public String nick_name;
}
