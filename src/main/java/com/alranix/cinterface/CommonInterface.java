package com.alranix.cinterface;

/**
 * What the game asks of the Java side in general: exit and ads.
 */
public abstract class CommonInterface {

    /**
     * There is one global implementation. It is null until setDelegate is called, so callers must
     * not run earlier.
     */
    private static CommonInterface delegate;

    public static CommonInterface getDelegate() {
        return delegate;
    }

    public static void setDelegate(CommonInterface commonInterface) {
        delegate = commonInterface;
    }

    public abstract void exitGame();

    public abstract void showAD(int type, String cpPlaceId);
}
