/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.opengl.vbo;

/** Owns the vertex buffers of the entities; no GL runs here, so there are none. */
public class VertexBufferObjectManager {
}
