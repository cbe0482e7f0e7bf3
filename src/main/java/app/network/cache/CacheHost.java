package app.network.cache;

/** Owner of the network cache's files; NetworkCache reads the context of a CacheConfig.CacheOwner. */
public interface CacheHost {
}
