// Stand-in for the GL renderer's slide-to-change filter group: only its list of filter types.
package com.taltavan.fomozysxj.gpufilter

import com.taltavan.fomozysxj.gpufilter.helper.MagicFilterType

object SlideGpuFilterGroup {
    /**
     * Same order as the enum, so an index here is the type's ordinal.
     */
    @JvmField
    val types: Array<MagicFilterType> = MagicFilterType.values()
}
