/*
 * Finds the emoji drawables by reflecting over the generated R.drawable class and sorts them by
 * the number in their name. It keeps both the sorted list and a code-to-id map in one lazily built
 * singleton. getEmojiId triggers the build first, so either method can be called first.
 */
package com.evtaria.core.group.emoji;

import com.evtaria.R;
import com.evtaria.ui.base.EmojiItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's emoji: the drawables emoji_0, emoji_1, ... in number order. An emoji is written in
 * message text as its drawable name in brackets, e.g. "[emoji_12]"; CCPTextView turns such codes
 * back into images.
 */
public class EmojiRepository {
    /** Matches one emoji code in a text. */
    public static final Pattern CODE_PATTERN = Pattern.compile("\\[emoji_\\d+\\]");
    /**
     * Must match the whole field name, so a name such as emoji_12_big is skipped.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("emoji_(\\d+)");

    private static EmojiRepository instance;

    private ArrayList<EmojiItem> emojiList;
    /**
     * Filled once, under the instance lock, in the same step that builds emojiList.
     */
    private final HashMap<String, Integer> idsByText = new HashMap<String, Integer>();

    private EmojiRepository() {
    }

    public static synchronized EmojiRepository getInstance() {
        if (instance == null) {
            instance = new EmojiRepository();
        }
        return instance;
    }

    /**
     * Built once from the R.drawable fields named emoji_<number>.
     */
    public synchronized ArrayList<EmojiItem> getEmojiList() {
        if (emojiList == null) {
            ArrayList<EmojiItem> list = new ArrayList<EmojiItem>();
            for (Field field : R.drawable.class.getFields()) {
                Matcher matcher = NAME_PATTERN.matcher(field.getName());
                if (!matcher.matches()) {
                    continue;
                }
                try {
                    EmojiItem item = new EmojiItem();
                    // These are static fields, so null is passed as the instance; the value read
                    // is the resource id.
                    item.setId(field.getInt(null));
                    item.setName(field.getName());
                    item.setText("[" + field.getName() + "]");
                    list.add(item);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            // Sorted numerically rather than by name, so emoji_2 comes before emoji_10; reflection
            // returns fields in no guaranteed order.
            Collections.sort(list, new Comparator<EmojiItem>() {
                @Override
                public int compare(EmojiItem a, EmojiItem b) {
                    return Integer.valueOf(number(a.getName())).compareTo(number(b.getName()));
                }
            });
            for (EmojiItem item : list) {
                idsByText.put(item.getText(), item.getId());
            }
            // Assigned only after the map is filled, so a non-null list means the lookups are
            // ready.
            emojiList = list;
        }
        return emojiList;
    }

    /**
     * The drawable id of an emoji code such as "[emoji_12]", or 0 when there is no such emoji.
     */
    public int getEmojiId(String text) {
        // Makes sure the map is filled before the lookup; "[emoji_12]" gives the id of
        // R.drawable.emoji_12, and "[smile]" gives 0.
        getEmojiList();
        Integer id = idsByText.get(text);
        return id == null ? 0 : id;
    }

    private static int number(String name) {
        // Parses the digits after the prefix, which NAME_PATTERN guarantees are digits only; a
        // number too large for int throws NumberFormatException.
        return Integer.parseInt(name.substring("emoji_".length()));
    }
}
