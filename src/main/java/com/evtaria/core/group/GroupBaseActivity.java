/*
 * Base activity for the group screens, moving group work off the UI thread and results back onto
 * it. executeTask first registers this screen's dispatcher with the shared GroupManager, then
 * queues the task. The screen that calls executeTask last therefore receives all later answers.
 * onRequestFinished forwards the finished task to onGroupEvent, which subclasses override to call
 * GroupManager. The dispatcher wraps each answer in runOnUiThread and routes it to an empty
 * on...Result hook for subclasses to override; several callback kinds are dropped.
 */
package com.evtaria.core.group;

import android.text.TextUtils;
import android.view.View;

import com.evtaria.R;
import com.evtaria.core.thread.TaskCallback;
import com.evtaria.core.thread.ThreadPoolManager;
import com.evtaria.dialog.LoadingDialog;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.CASActivity;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Base of the group screens. A screen puts its work into a CallbackThread and hands it to
 * executeTask; the pool runs it and onGroupEvent gets it back on that pool thread, where the
 * screen calls GroupManager. GroupManager answers through this screen's GroupCallback, which
 * passes each answer to the matching on...Result hook on the UI thread.
 */
public abstract class GroupBaseActivity extends CASActivity implements TaskCallback
{
  /** The right-hand view of the title bar (voice_right_btn), bound by initTitleBar. */
  protected View titleRightButton;
  /**
   * Reused while it is showing; a new dialog is created only when none exists yet or the last one
   * is no longer showing.
   */
  private LoadingDialog progressDialog;
  /**
   * One dispatcher per screen instance, so registering it ties GroupManager's answers to this
   * particular screen.
   */
  private final GroupCallback groupCallback = new GroupResultDispatcher();

  /** No body layout of its own: each screen returns its layout, or sets one in onCreate. */
  @Override
  protected int getLayoutId() {
    return -1;
  }

  /** Group screens get their results from GroupManager, not from the app server. */
  @Override
  protected void handleResponse(BaseResponse response) throws SQLException {
  }

  /** Binds the title bar's right view and the back button, once the screen's layout is set. */
  protected void initTitleBar() {
    // The title bar must already be in the content view; otherwise findViewById returns null and
    // setting the listener throws.
    this.titleRightButton = this.viewHolder.getIconView();
    findViewById(R.id.voice_btn_back).setOnClickListener(new BackClickListener(this));
  }

  /** Results of the group calls made from now on come back to this screen. */
  public void executeTask(CallbackThread task) {
    // Set before submitting, because the task may call GroupManager as soon as it runs. A screen
    // that submits later takes the callback over.
    GroupManager.getInstance().setGroupCallback(this.groupCallback);
    ThreadPoolManager.getInstance().submitRequest(task);
  }

  @Override
  public void onRequestFinished(CallbackThread task) {
    // Runs on the pool thread rather than the UI thread, so overrides may block on GroupManager
    // but must not touch views.
    onGroupEvent(task);
  }

  /** Runs on a pool thread: the place to call GroupManager for the task's type. */
  public void onGroupEvent(CallbackThread task) {
  }

  /** Shows the loading dialog with the given text, or the default loading text when it is empty. */
  public void showProgress(String message) {
    // Prevents stacked dialogs: a second call while one is showing keeps the first dialog and its
    // text.
    if ((this.progressDialog == null) || (!this.progressDialog.isShowing())) {
      this.progressDialog = LoadingDialog.createAndShow(this,
          TextUtils.isEmpty(message) ? getString(R.string.text_loading) : message, true, 0, this);
    }
  }

  public void hideProgress() {
    // Does nothing when no dialog was ever shown or when it is already gone.
    if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
      this.progressDialog.dismiss();
    }
  }

  /**
   * The default hooks do nothing; subclasses override only those for the calls they make. Here
   * result is Success or Failed, and groupId is null when creation failed.
   */
  protected void onCreateGroupResult(ResultCode result, String groupId) {
  }

  protected void onDismissGroupResult(ResultCode result) {
  }

  protected void onQuitGroupResult(ResultCode result) {
  }

  protected void onModifyGroupResult(ResultCode result) {
  }

  /**
   * group is null whenever result is Failed, because GroupManager converts the info only on
   * success.
   */
  protected void onGroupInfoResult(ResultCode result, ImGroup group) {
  }

  /**
   * When queryGroupMembers is the source, members holds MemberItem rows and is an empty list on
   * failure, never null.
   */
  protected void onGroupMembersResult(ResultCode result, ArrayList members) {
  }

  /**
   * groups holds ImGroup rows and is empty when the call failed; only result tells an empty answer
   * from an error.
   */
  protected void onGroupListResult(ResultCode result, ArrayList groups) {
  }

  protected void onSearchGroupResult(ResultCode result, ArrayList groups) {
  }

  protected void onApplyResult(ResultCode result) {
  }

  /** Result of inviting members. */
  protected void onInviteResult(ResultCode result) {
  }

  protected void onRemoveMemberResult(ResultCode result) {
  }

  protected void onMemberBlockResult(ResultCode result) {
  }

  /**
   * GroupManager's answers, which arrive on the thread that made the call, handed to the hooks
   * on the UI thread.
   */
  private class GroupResultDispatcher implements GroupCallback
  {
    @Override
    public void onMembersLoaded(final ResultCode result, final ArrayList list) {
      // GroupManager invokes these methods on the calling pool thread, so every answer is moved to
      // the UI thread before it reaches a hook.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onGroupMembersResult(result, list);
        }
      });
    }

    @Override
    public void onGroupsLoaded(final ResultCode result, final ArrayList list) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onGroupListResult(result, list);
        }
      });
    }

    @Override
    public void onSearchResult(final ResultCode result, final ArrayList list) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onSearchGroupResult(result, list);
        }
      });
    }

    @Override
    public void onJoinResult(final ResultCode result) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onApplyResult(result);
        }
      });
    }

    /** Join answers are given from the system message list, not from a group screen. */
    @Override
    public void onListResult(ResultCode result, ArrayList mGroup) {
    }

    @Override
    public void onQuitResult(final ResultCode result) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onQuitGroupResult(result);
        }
      });
    }

    @Override
    public void onDismissResult(final ResultCode result) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onDismissGroupResult(result);
        }
      });
    }

    /** GroupManager reports a creation with the new id (below). */
    @Override
    public void onCreateResult(ResultCode result) {
    }

    @Override
    public void onCreateResult(final ResultCode result, final String groupId) {
      // Only this two-argument overload forwards anything; createGroup always calls it, passing a
      // null id on failure.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onCreateGroupResult(result, groupId);
        }
      });
    }

    @Override
    public void onModifyResult(final ResultCode result) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onModifyGroupResult(result);
        }
      });
    }

    @Override
    public void onAddMemberResult(final ResultCode result) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onInviteResult(result);
        }
      });
    }

    @Override
    public void onRemoveMemberResult(final ResultCode result) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Qualified with the outer class because this dispatcher method has the same name and
          // would otherwise call itself.
          GroupBaseActivity.this.onRemoveMemberResult(result);
        }
      });
    }

    @Override
    public void onForbidSpeakResult(final ResultCode result) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onMemberBlockResult(result);
        }
      });
    }

    /** No group screen transfers a group. */
    @Override
    public void onTransferResult(ResultCode result) {
    }

    @Override
    public void onGroupInfo(final ResultCode rcode, final ImGroup group) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onGroupInfoResult(rcode, group);
        }
      });
    }

    /** GroupManager sends no messages. */
    @Override
    public void onMessage(ResultCode rcode, String message) {
    }
  }
}
