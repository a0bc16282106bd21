// Stand-in for Reliable Recipe Viewer's client plugin: a mod's hook, run when the viewer starts on the client.
package cc.cassian.rrv.api;

public interface ReliableRecipeViewerClientPlugin {
    void onIntegrationInitialize();
}
