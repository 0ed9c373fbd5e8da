/*
 * Base for objects exposed to page JavaScript: subclasses name their global object and reach the
 * owning WebManager, which WebManager sets right after creating each instance.
 */
package com.dz.business.base.ui.web.jsinterface;

import com.dz.business.base.ui.web.WebManager;

/**
 * JavaScript建立Bridge的基类
 */

public abstract class JsBridge {
    public WebManager webManager;

    /**
     * Get bridge's name
     *
     * @return bridge's name
     */
    public abstract String getBridgeName();

    public WebManager getWebManager() {
        return webManager;
    }

    public void setWebManager(WebManager webManager) {
        this.webManager = webManager;
    }
}
