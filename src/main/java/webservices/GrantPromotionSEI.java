/*
 * Remote interface with one operation granting a promotion to a profile, signalling remote,
 * security or promotion failures.
 */
package webservices;

import atg.commerce.promotion.PromotionException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Exposed method: grantPromotion
 */
public interface GrantPromotionSEI extends Remote {

    public void grantPromotion(String profileId, String promotionId) throws RemoteException, atg.security.SecurityException, PromotionException;
}
