/*
 * Checked exception that HttpConnection.execute wraps each caught failure in.
 */
package com.evtaria.core.http;

public class NetworkException extends Exception
{
  public NetworkException()
  {
  }

  public NetworkException(String msg)
  {
    super(msg);
  }

  public NetworkException(Throwable cause) {
    super(cause);
  }
}
