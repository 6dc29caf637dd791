// Stand-in for the light-game SDK: what is shared and which activity the game returns to.
package com.ss.union.sdk.videoshare.dto;

public class LGDouYinShareDTO {

    public enum Type {
        VIDEO, IMAGE
    }

    public Type type;
    public String backClassName;
}
