// Not a host class: an example that does the host's part to start the mod on a game folder.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import sysavo.SysaVoMod;

public final class ExampleHost {
	public static void main(String[] args) throws IOException {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		Path configFolder = Files.createDirectories(Path.of(args.length > 0 ? args[0] : "run", "config"));
		IEventBus modBus = BusBuilder.builder().build();
		new SysaVoMod(modBus, new ModContainer(configFolder));

		for (PackType packType : PackType.values()) {
			List<Pack> packs = new ArrayList<>();
			modBus.post(new AddPackFindersEvent(packType)).getSources().forEach(source -> source.loadPacks(packs::add));
			System.out.println(packType + ": " + packs.size() + " pack(s) offered");
			for (Pack pack : packs) {
				System.out.println(pack.getId() + " \"" + pack.getTitle().getString() + "\" " + pack.selectionConfig()
						+ " \"" + pack.metadata().description().getString() + "\" pack_format " + pack.metadata().packFormat());
				if (packType == PackType.SERVER_DATA) {
					try (PackResources resources = pack.open()) {
						for (String namespace : resources.getNamespaces(packType)) {
							resources.listResources(packType, namespace, "worldgen/structure_set", (location, supplier) -> {
								try (InputStream json = supplier.get()) {
									System.out.println(location + " " + new String(json.readAllBytes(), StandardCharsets.UTF_8));
								} catch (IOException e) {
									throw new UncheckedIOException(e);
								}
							});
						}
					}
				}
			}
		}
	}
}
