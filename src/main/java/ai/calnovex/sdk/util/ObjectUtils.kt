package ai.calnovex.sdk.util

import com.zalrelin.rewards.R
import com.google.android.gms.internal.measurement.c6
import com.google.android.gms.internal.measurement.d6
import com.google.android.gms.internal.measurement.dc
import com.google.android.gms.internal.measurement.e6
import com.google.android.gms.measurement.internal.h2
import com.pollfish.internal.g0
import com.pollfish.internal.k1
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object ObjectUtils : h2 {
  @JvmField
  var sdkHandler: k1? = null

  @JvmField
  var sdkConfig: g0? = null

  /**
   * Styleable attributes of the Lottie animation view.
   * */
  @JvmField
  val lottieAttrs = intArrayOf(
    R.attr.lottie_autoPlay,
    R.attr.lottie_cacheComposition,
    R.attr.lottie_clipToCompositionBounds,
    R.attr.lottie_colorFilter,
    R.attr.lottie_enableMergePathsForKitKatAndAbove,
    R.attr.lottie_fallbackRes,
    R.attr.lottie_fileName,
    R.attr.lottie_ignoreDisabledSystemAnimations,
    R.attr.lottie_imageAssetsFolder,
    R.attr.lottie_loop,
    R.attr.lottie_progress,
    R.attr.lottie_rawRes,
    R.attr.lottie_renderMode,
    R.attr.lottie_repeatCount,
    R.attr.lottie_repeatMode,
    R.attr.lottie_speed,
    R.attr.lottie_url
  )

  /** Returns the continuation wrapped by the interceptor of its context, cached on the continuation. */
  @JvmStatic
  fun <T> interceptedContinuation(continuation: Continuation<T>): Continuation<T> =
    continuation.intercepted()

  /** Returns a progression over the same bounds and direction, using the given positive step. */
  @JvmStatic
  fun step(progression: IntProgression, step: Int): IntProgression {
    // The step's sign follows the original direction, so step(10 downTo 1, 3) gives 10, 7, 4, 1.
    require(step > 0) { "Step must be positive, was: $step." }
    // fromClosedRange may move the last element so the step lands on it: step(1..10, 4) gives 1,
    // 5, 9.
    return IntProgression.fromClosedRange(
      progression.first,
      progression.last,
      if (progression.step > 0) step else -step
    )
  }

  /** Range from [from] up to, but not including, [to]. */
  @JvmStatic
  fun until(from: Int, to: Int): IntRange {
    // At Int.MIN_VALUE, to - 1 would wrap to Int.MAX_VALUE, so an empty range is returned instead;
    // until(3, 7) gives 3..6.
    if (to <= Int.MIN_VALUE) {
      return IntRange.EMPTY
    }
    return IntRange(from, to - 1)
  }

  /** Wraps the supplier so its value is computed once; already memoizing suppliers are returned as they are. */
  @JvmStatic
  fun <T> memoize(supplier: c6<T>): c6<T> {
    // Suppliers that are already e6 or d6 are not wrapped again. Serializable suppliers go to d6,
    // all others to e6.
    if (supplier !is e6<*> && supplier !is d6<*>) {
      return if (supplier is Serializable) d6(supplier) else e6(supplier)
    }
    return supplier
  }

  /**
   * Null and empty maps both give false.
   */
  @JvmStatic
  fun hasEntries(map: Map<*, *>?): Boolean = !(map == null || map.isEmpty())

  override fun zza_2(): Any? {
    return dc.d.zza().zzd()
  }
}
