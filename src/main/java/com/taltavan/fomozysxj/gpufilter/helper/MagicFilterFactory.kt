// Stand-in for the GL renderer's filter factory: no filter for NONE, else a (non-drawing) filter of the type.
package com.taltavan.fomozysxj.gpufilter.helper

import com.taltavan.fomozysxj.gpufilter.basefilter.GPUImageFilter

object MagicFilterFactory {
    /**
     * NONE yields null, so callers must allow for no filter; every other type yields one.
     */
    @JvmStatic
    fun initFilters(type: MagicFilterType): GPUImageFilter? = if (type == MagicFilterType.NONE) null else GPUImageFilter(type)
}
