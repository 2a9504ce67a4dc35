/*
 * Remote interface with one operation that claims a coupon code for a profile, reporting security,
 * claim and transport failures as checked exceptions.
 */
package webservices;

import atg.commerce.claimable.ClaimableException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ClaimCouponSEI extends Remote
{
   public void claimCoupon(java.lang.String profileId, java.lang.String couponClaimCode)
             throws  atg.security.SecurityException, ClaimableException, 
                    RemoteException;

}
