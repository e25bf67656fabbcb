// Stand-in for the GL image filter renderer: it draws nothing; a filter is only named by its type.
package com.taltavan.fomozysxj.gpufilter.basefilter

import com.taltavan.fomozysxj.gpufilter.helper.MagicFilterType

/**
 * The type is only a constructor parameter; no property keeps it.
 */
open class GPUImageFilter(type: MagicFilterType = MagicFilterType.NONE)
