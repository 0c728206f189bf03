/*
 * Two-valued enum telling a main account apart from a sub account.
 */
package com.evtaria.core.group;

enum AccountType {
    Main_Account,
    Sub_Account;
}
