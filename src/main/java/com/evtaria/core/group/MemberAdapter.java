/*
 * Grid adapter for a group's members, backed by the list given to ArrayAdapter. Each cell shows a
 * name and avatar taken from the first entry in the activity's memberDetails whose voip matches
 * the member's account, falling back to the account's last four characters. Avatars come from
 * ImageCacheUtils, keyed by the cache directory plus ImageCacheUtils.md5 of the base64 photo, with
 * MemberAvatarCallback filling the cell when a load completes. A muted badge appears only for
 * blocked members and only when the current account owns the group.
 */
package com.evtaria.core.group;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.model.FriendBrief;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.StringUtils;

import java.util.Iterator;
import java.util.List;

class MemberAdapter extends ArrayAdapter
{
	final GZGroupMemberListActivity activity;
	  LayoutInflater inflater;

	  public MemberAdapter(GZGroupMemberListActivity activity, Context context, List objects)
	  {
	    // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter's
	    // default view is never built.
	    super(context, 0, objects);
	    this.activity = activity;
	    this.inflater = activity.getLayoutInflater();
	  }

	  @Override
	  public int getCount()
	  {
	    VoiceCallManager.selfAccount.equals(activity.ownerId);
	    return super.getCount();
	  }

	  @Override
	  public View getView(int position, View view, ViewGroup viewGroup)
	  {
	    MemberViewHolder holder;
	    if ((view == null) || (view.getTag() == null))
	    {
	      view = this.inflater.inflate(R.layout.list_gird_view_item, null);
	      holder = new MemberViewHolder(this);
	      holder.nameView = ((TextView)view.findViewById(R.id.item_text));
	      holder.avatarView = ((ImageView)view.findViewById(R.id.item_icon));
	      holder.mutedBadge = ((ImageView)view.findViewById(R.id.forbidden_to_speak));
	    }
	    else
	    {
	      holder = (MemberViewHolder)view.getTag();
	    }
	    if (VoiceCallManager.selfAccount.equals(activity.ownerId)) {
	      getCount();
	    }
	    MemberItem member = (MemberItem)getItem(position);
	    if (member != null)
	    {
	      String displayName = "";
	      String voipAcount = member.voipAccount;
	      // Accounts that are empty or four characters or shorter skip the lookup, leaving an
	      // empty name and the avatar untouched; "123456789" shows "6789" unless a matching
	      // friend's alias replaces it.
	      if ((!TextUtils.isEmpty(voipAcount)) && (voipAcount.length() > 4))
	      {
	        // Without a matching friend entry the last four digits of the account are shown
	        displayName = voipAcount.substring(voipAcount.length() - 4,
	          voipAcount.length());
	        for (Iterator iterator = activity.memberDetails.iterator(); iterator.hasNext(); )
	        {
	          FriendBrief friendBrief = (FriendBrief)iterator.next();
	          if (!member.voipAccount.equals(friendBrief.getVoip()))
	            continue;
	          displayName = friendBrief.getAlias();

	          String photo64 = friendBrief.getPhotobase64();
	          if (!StringUtils.isEmpty(photo64))
	          {
	            Bitmap bitmap;
	            String number = ImageCacheUtils.getCacheDir().concat
	              (ImageCacheUtils.md5(photo64));
	            // The callback holds this holder, so a bitmap it receives goes to this cell's
	            // avatar view.
	            MemberAvatarCallback imgCallback = new MemberAvatarCallback(
	              this, holder);
	            holder.avatarView.setTag(number);
	            // A bitmap available now is shown at once; otherwise the default contact image
	            // stands in until the callback supplies one.
	            if ((bitmap = ImageCacheUtils.loadBitmapOrDownload(
	              number, photo64, imgCallback)) != null)
	            {
	              holder.avatarView.setImageBitmap(bitmap);
	            }
	            else
	              holder.avatarView.setImageResource(R.drawable.contacts_default);
	          }
	          else {
	            holder.avatarView.setImageResource(R.drawable.contacts_default);
	          }
	          break;
	        }
	      }

	      // The name is set even when empty, so a short account gives a blank label.
	      holder.nameView.setText(displayName);
	      // The muted badge shows only when the member is muted (blocked nonzero) and the current
	      // user owns the group.
	      if (member.blocked != 0)
	      {
	        if (VoiceCallManager.selfAccount.equals(activity.ownerId))
	        {
	          holder.mutedBadge.setVisibility(View.VISIBLE);
	        }
	        else
	        {
	          holder.mutedBadge.setVisibility(View.GONE);
	        }
	      }
	      else
	      {
	        holder.mutedBadge.setVisibility(View.GONE);
	      }
	    }

	    return view;
}
}
