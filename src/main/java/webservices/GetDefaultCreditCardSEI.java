package webservices;

import atg.payment.creditcard.BasicCreditCardInfoImpl;
import atg.repository.RepositoryException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote endpoint for the getDefaultCreditCard web service. Any call can also fail with
 * RemoteException.
 */
public interface GetDefaultCreditCardSEI extends Remote
{
  /**
   * Returns the default credit card assigned to the Profile
   *
   * @param pProfileId    specifies the identity of the Profile from the repository
   * @return the default credit card
   * @throws RemoteException
   * @throws atg.security.SecurityException
   * @throws RepositoryException 
   */
  public BasicCreditCardInfoImpl getDefaultCreditCard(java.lang.String pProfileId)
      throws java.rmi.RemoteException, atg.security.SecurityException, atg.repository.RepositoryException;
}
