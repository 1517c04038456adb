package com.telmerex.mobile.sdk.hce;

/**
 * Indicates errors while controlling the HCE service.
 */
public class HceException extends Exception
{
   /**
    * @param msg
    *    The exception message
    */
   public HceException(String msg)
   {
      super(msg);
   }

   /**
    *
    * @param msg
    *    The exception message
    * @param ex
    *    The exception
    */
   public HceException(String msg, Throwable ex)
   {
      super(msg, ex);
   }

   /**
    * @param origin
    *    The exception
    */
   public HceException(Throwable origin)
   {
      // As with any Exception built only from a cause, the message becomes the origin's toString.
      super(origin);
   }
}
