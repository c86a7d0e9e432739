// Stand-in for App Inventor's Component: what a screen's blocks and events refer to.
package com.google.appinventor.components.runtime;

public interface Component {
}
