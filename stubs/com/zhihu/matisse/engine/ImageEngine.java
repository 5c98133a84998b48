// Stand-in for com.zhihu.matisse.engine.ImageEngine (Matisse, not served here): the loader of the
// picker's thumbnails. The stand-in picker is the system's, which draws its own, so it asks the
// engine for nothing.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
