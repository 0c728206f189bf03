/*
 * Overshooting curve: input 0 maps to 0 and 1 maps to 1, while values in between can go above 1.
 */
package com.evtaria.ui.base;

import android.view.animation.Interpolator;

class FlipperInterpolator
  implements Interpolator
{
  final CCPFlipper flipper;
  private float overshoot;

  FlipperInterpolator(CCPFlipper flipper)
  {
    this.flipper = flipper;
    this.overshoot = 1.3F;
  }

  @Override
  public float getInterpolation(float input)
  {
    // With overshoot 1.3, input 0.5 gives t = -0.5 and (-1.15 + 1.3) * 0.25 + 1 = 1.0375.
    float t = input - 1.0F;
    return (t * (this.overshoot + 1.0F) + this.overshoot) * (t * t) + 1.0F;
  }
}
