/*
 * Process-wide list of the bridge and handler classes that each WebManager instantiates when it is
 * built. Because these are sets, adding a class twice has no effect. Additions only reach managers
 * constructed afterwards.
 */
package com.dz.business.base.ui.web.jsinterface;

import java.util.HashSet;

/**
 * JavaScript Interface 以及处理各JavaScript interface transaction的register
 */

public class JsRegistry {

    public HashSet<Class<? extends JsBridge>> bridgeClasses;
    public HashSet<Class<? extends JsCallHandler>> handlerClasses;

    /**
     * The nested holder creates the shared instance on first use, through class initialisation.
     */
    public static class SingletonHolder {
        public static final JsRegistry instance = new JsRegistry();

        public static JsRegistry getInstance() {
            return instance;
        }
    }

    public JsRegistry() {
        bridgeClasses = new HashSet<>();
        handlerClasses = new HashSet<>();
    }

    public static JsRegistry getInstance() {
        return SingletonHolder.getInstance();
    }

    public HashSet<Class<? extends JsCallHandler>> getHandlerClasses() {
        return handlerClasses;
    }

    /**
     * Register before the first page is created, since WebManager reads the set only in its
     * constructor.
     */
    public void addHandler(Class<? extends JsCallHandler> clazz) {
        handlerClasses.add(clazz);
    }

    public void addBridge(Class<? extends JsBridge> clazz) {
        bridgeClasses.add(clazz);
    }

    public HashSet<Class<? extends JsBridge>> getBridgeClasses() {
        return bridgeClasses;
    }
}
