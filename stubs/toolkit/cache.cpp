// Stand-in for the native toolkit that HostJNI binds to (see README.md): the caches of a host
// context, in memory and in files.
#include "toolkit.h"

#include <chrono>
#include <filesystem>
#include <fstream>
#include <sstream>

namespace fs = std::filesystem;

long long nowMs() {
  using namespace std::chrono;
  return duration_cast<milliseconds>(steady_clock::now().time_since_epoch()).count();
}

std::string fileName(const Bytes& name) {
  std::string f = name;
  for (char& ch : f)
    if (!isalnum(static_cast<unsigned char>(ch)) && ch != '-' && ch != '.') ch = '_';
  return f;
}

void writeFile(const std::string& folder, const Bytes& name, const Bytes& value) {
  fs::create_directories(folder);
  std::ofstream(fs::path(folder) / fileName(name), std::ios::binary) << value;
}

static bool readFile(const std::string& folder, const Bytes& name, Bytes& value) {
  std::ifstream in(fs::path(folder) / fileName(name), std::ios::binary);
  if (!in) return false;
  std::ostringstream all;
  all << in.rdbuf();
  value = all.str();
  return true;
}

bool Cache::lookup(const Bytes& name, Bytes& value) {
  decryptions++;
  auto e = entries.find(name);
  if (e != entries.end() && purgeMs > 0 && nowMs() - e->second.added > purgeMs) {
    entries.erase(e);
    e = entries.end();
  }
  if (e != entries.end()) {
    value = e->second.value;
    return true;
  }
  memoryMisses++;
  if (folder.empty()) return false;
  if (readFile(folder, name, value)) {
    put(name, value, false);
    return true;
  }
  fileMisses++;
  return false;
}

void Cache::put(const Bytes& name, const Bytes& value, bool toFile) {
  if (memory) {
    entries[name] = Entry{value, nowMs(), added++};
    auto size = [this] {
      jlong total = 0;
      for (auto& e : entries) total += e.first.size() + e.second.value.size();
      return total;
    };
    while (!entries.empty() && size() > maxBytes) {
      auto oldest = entries.begin();
      for (auto e = entries.begin(); e != entries.end(); ++e)
        if (e->second.order < oldest->second.order) oldest = e;
      entries.erase(oldest);
    }
  }
  if (toFile && !folder.empty()) writeFile(folder, name, value);
}
