/*
 * Lets code that holds only the provider reach its LogoManager.
 */
package com.talrivo.storyeditor.storydesigner.billing;

public interface LogoManagerProvider {
  LogoManager getLogoManager();
}
