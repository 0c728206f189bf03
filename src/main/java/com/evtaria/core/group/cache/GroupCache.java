package com.evtaria.core.group.cache;

/**
 * Process-wide group data. Groups are kept in the database of the logged-in account, whose file
 * is named after that account, so nothing may be loaded here at process start, before login.
 */
public class GroupCache
{
  /** Called once from CASApplication.onCreate; there is nothing to load before login. */
  public static void init() {
  }
}
