/*
 * Static, unsynchronized fields shared by the whole process; each stays null until assigned, and
 * other classes read and write them directly.
 */
package com.evtaria.core.group;

/**
 * Account values of the group service for the running process: the sub-account is set at login,
 * the rest is cleared on an account switch or when a chat room ends.
 */
public class GroupConfig
{
  public static String account;
  public static String password;
  public static String subAccountSid;
  public static String subAccountToken;
  public static String groupNameValue;
  public static String groupNote;
}
