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
  if (f.empty() || f == "." || f == "..") f = "_" + f;  // else the name would be the folder itself or its parent
  return f;
}

void writeFile(const std::string& folder, const Bytes& name, const Bytes& value) {
  std::error_code failed;
  fs::create_directories(folder, failed);
  std::ofstream out(fs::path(folder) / fileName(name), std::ios::binary);
  if (failed || !(out << value).flush()) throw Fail{STORE_ENTRY_TO_FILE, "cannot write the entry's file in " + folder};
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
    entries[name] = Entry{value, nowMs(), nextOrder++};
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

// The cache types of SPECIAL_PURGE_TYPE_* and their sub-folders.
static const std::pair<jlong, const char*> CACHE_FOLDERS[] = {{SPECIAL_PURGE_TYPE_KTB_CACHE, "ktb"},
                                                              {SPECIAL_PURGE_TYPE_ETB_CACHE, "etb"},
                                                              {SPECIAL_PURGE_TYPE_MERCHANT_KEY_CACHE, "merchantkey"},
                                                              {SPECIAL_PURGE_TYPE_TERMINAL_AUTH_CACHE, "terminalauth"}};
static const jlong CACHE_TYPES = SPECIAL_PURGE_TYPE_KTB_CACHE | SPECIAL_PURGE_TYPE_ETB_CACHE |
                                 SPECIAL_PURGE_TYPE_MERCHANT_KEY_CACHE | SPECIAL_PURGE_TYPE_TERMINAL_AUTH_CACHE;

void Context::purgeFiles(jlong types, long long ageSeconds) {
  if (folder.empty()) return;
  auto oldest = fs::file_time_type::clock::now() - std::chrono::seconds(ageSeconds);
  for (auto& [type, name] : CACHE_FOLDERS) {
    fs::path sub = fs::path(folder) / name;
    std::error_code ignored;
    if (!(types & type) || !fs::is_directory(sub, ignored)) continue;
    for (const fs::directory_entry& f : fs::directory_iterator(sub, ignored))
      if (f.last_write_time(ignored) <= oldest) fs::remove(f.path(), ignored);
    if (!(types & SPECIAL_PURGE_TYPE_RETAIN_EMPTY_CACHE_DIRECTORIES) && fs::is_empty(sub, ignored)) fs::remove(sub, ignored);
  }
}

void Context::endPurges(jlong types) {
  std::list<PurgeSchedule> ended;
  {
    std::lock_guard<std::mutex> hold(purgeLock);
    for (auto s = schedules.begin(); s != schedules.end();) {
      s->types &= ~(types & CACHE_TYPES);
      auto next = std::next(s);
      if (!(s->types & CACHE_TYPES)) ended.splice(ended.end(), schedules, s);
      s = next;
    }
  }
  purgeWake.notify_all();
  for (PurgeSchedule& s : ended) s.thread.join();
}

static long long ageSeconds(jlong days, jlong hours, jlong minutes) {
  return ((days * 24 + hours) * 60 + minutes) * 60;
}

JNI(void, HostContext_1startFileCachePurge)(JNIEnv* env, jclass, jlong p, jobject, jlong types, jlong, jlong days, jlong hours, jlong minutes) {
  onContext(env, p, "startFileCachePurge", true, [&](Context& c) { c.purgeFiles(types, ageSeconds(days, hours, minutes)); });
}

JNI(void, HostContext_1startFileCachePurgeSchedule)(JNIEnv* env, jclass, jlong p, jobject, jlong types, jlong, jlong days, jlong hours, jlong minutes, jlong intervalMinutes, jlong intervalSeconds) {
  onContext(env, p, "startFileCachePurgeSchedule", true, [&](Context& c) {
    long long age = ageSeconds(days, hours, minutes);
    c.purgeFiles(types, age);
    std::chrono::seconds interval(intervalMinutes * 60 + intervalSeconds);
    if (interval.count() <= 0 || !(types & CACHE_TYPES)) return;
    std::lock_guard<std::mutex> hold(c.purgeLock);
    PurgeSchedule& s = c.schedules.emplace_back(PurgeSchedule{types});
    s.thread = std::thread([&c, &s, age, interval] {
      std::unique_lock<std::mutex> hold(c.purgeLock);
      while (!c.purgeWake.wait_for(hold, interval, [&] { return !(s.types & CACHE_TYPES); })) {
        jlong now = s.types;
        hold.unlock();
        c.purgeFiles(now, age);
        hold.lock();
      }
    });
  });
}

JNI(void, HostContext_1endFileCachePurge)(JNIEnv* env, jclass, jlong p, jobject, jlong types) {
  onContext(env, p, "endFileCachePurge", false, [&](Context& c) { c.endPurges(types); });
}
