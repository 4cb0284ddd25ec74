package de.cytatra.solitaire.tools.admanager;

/**
 * One ad network that AdManager hands its calls to.
 */
public abstract class Ad implements IAdManager {

}
