package com.pelretra.pelretraRouter.stubs.router;

import java.io.IOException;

/** The router stand-in's commands of the help and extras jobs: the diagnostic log upload, the USB disk. */
final class ExtrasCommands {

    private ExtrasCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        // feedback: the router is asked to upload its diagnostic log (a mesh command, no body)
        router.mesh(0x1006, null, none -> {
            s.diagLogUploads++;
            return null;
        });
        if (s.usbDisk != null) {
            // the USB module's flag: the app then talks to the disk over HTTP on port 8180
            router.older(0x0E00, body -> null);
        }
    }

    /** Serves the USB disk while the stand-in runs. */
    static void start(RouterStandIn router) throws IOException {
        if (router.state.usbDisk != null) {
            router.state.usbDisk.start(router.state.ip, router.state);
        }
    }

    static void stop(RouterStandIn router) {
        if (router.state.usbDisk != null) {
            router.state.usbDisk.stop();
        }
    }
}
