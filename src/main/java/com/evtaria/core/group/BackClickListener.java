/*
 * Click listener that closes its group screen by calling finish on every tap.
 */
package com.evtaria.core.group;

import android.view.View;

class BackClickListener
  implements View.OnClickListener
{
  final GroupBaseActivity activity;

  BackClickListener(GroupBaseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
