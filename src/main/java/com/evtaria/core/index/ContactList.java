/*
 * Holds contacts in list order and looks one up by any of its entry keys. Each key is normalized
 * with StringUtils.stripCountryCode both when stored and when looked up. add indexes every
 * non-empty key of the added contact, remove unmaps the contact's keys and clear empties both
 * structures, so the list and map change only together.
 */
package com.evtaria.core.index;

import com.evtaria.model2.SimpleContact;
import com.evtaria.model.sort.ContactNameComparator;
import com.evtaria.model.data.GroupMemberEntry;
import com.evtaria.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * List of contacts that also keeps a map from each entry key to its contact. Bulk add and remove,
 * remove and replace by index, and sublists throw so that the map cannot get out of step with the
 * list.
 */
public class ContactList extends ArrayList
{
  private ContactNameComparator nameComparator = new ContactNameComparator();

  // Contacts indexed by the normalized key of each of their entries.
  private HashMap indexByName = new HashMap();

  private String normalizeKey(String key)
  {
    return StringUtils.stripCountryCode(key);
  }

  public SimpleContact findByName(String key)
  {
    // The lookup key is normalized the same way as stored keys; an unknown key returns null.
    key = normalizeKey(key);
    if (this.indexByName != null) {
      return (SimpleContact)this.indexByName.get(key);
    }

    return null;
  }

  @Override
  public boolean add(Object object)
  {
    // The object is added before the cast, so a non-SimpleContact stays in the list unindexed; the
    // exception is printed and add still returns true.
    super.add(object);
    try {
      SimpleContact contact = (SimpleContact)object;

      List entrys = contact.getItems();
      if (entrys != null) {
        int len = entrys.size();
        for (int i = 0; i < len; i++) {
          GroupMemberEntry entry = (GroupMemberEntry)entrys.get(i);

          if (entry != null) {
            String key = entry.getKey();
            if ((key != null) && (key.length() > 0))
              synchronized (this) {
                // A key shared by two contacts maps to the one added last. Example: contacts A
                // then B, both with key k, leave k mapped to B; removing A then leaves it there.
                this.indexByName.put(normalizeKey(key), contact);
              }
          }
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }

  @Override
  public boolean addAll(int i, Collection collection) {
    throw new RuntimeException("can't invoked this method.");
  }

  @Override
  public boolean addAll(Collection collection) {
    throw new RuntimeException("can't invoked this method.");
  }

  @Override
  public void clear() {
    // Clears the list first, then the whole map.
    super.clear();
    try {
      this.indexByName.clear();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public Object remove(int i) {
    throw new RuntimeException("can't invoked this method.");
  }

  @Override
  public Object set(int i, Object object) {
    throw new RuntimeException("can't invoked this method.");
  }

  @Override
  public List subList(int fromIndex, int toIndex) {
    throw new RuntimeException("can't invoked this method.");
  }

  @Override
  public boolean remove(Object object) {
    // The result reports only the list removal; the map check below still runs when the object was
    // not in the list.
    boolean ret = super.remove(object);
    try {
      SimpleContact entry = (SimpleContact)object;
      List entrys = entry.getItems();
      if (entrys != null) {
        int len = entrys.size();
        for (int i = 0; i < len; i++) {
          GroupMemberEntry sEntry = (GroupMemberEntry)entrys.get(i);
          if (sEntry != null) {
            String key = sEntry.getKey();
            // Each of the contact's keys is unmapped only while the map holds this contact for it.
            if ((key != null) && (key.length() > 0))
              synchronized (this) {
                // The comparison is by identity, so an equal but distinct contact does not unmap
                // the key.
                if (this.indexByName.get(normalizeKey(key)) == entry)
                  this.indexByName.remove(normalizeKey(key));
              }
          }
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  @Override
  public boolean removeAll(Collection collection) {
    throw new RuntimeException("can't invoked this method.");
  }

  @Override
  public boolean retainAll(Collection collection)
  {
    throw new RuntimeException("can't invoked this method.");
  }
}
