package imageengine

import com.zhihu.matisse.engine.ImageEngine

/** The picker's thumbnail loader; the system picker draws its own thumbnails. */
class PickerImageEngine : ImageEngine
