/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.opengl.util;

/** The GL context's state, handed to the surface callbacks; no GL runs here. */
public class GLState {
}
